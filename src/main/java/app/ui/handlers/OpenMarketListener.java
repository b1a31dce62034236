package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import vpn.VPN.Master.TurboVPN.GASStartActivity;

/**
 * Opens the app's store page, falling back to the web store when no market app can handle it.
 */
public final class OpenMarketListener implements View.OnClickListener {

    /**
     * Reference to the hosting activity.
     */
    public final GASStartActivity activity;

    /**
     * Reference to the dialog to dismiss.
     */
    public final Dialog dialog;

    /**
     * Construct an OpenMarketListener with the corresponding {@link Dialog} and {@link GASStartActivity}.
     *
     * @param activity The hosting activity.
     * @param dialog   The dialog to dismiss.
     */
    public OpenMarketListener(GASStartActivity activity,
                              Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before either launch, so it closes even if opening the store
        // fails.
        dialog.dismiss();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags keep the store page out of this app's back stack and open it as a separate
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + activity.getPackageName())));
        }
    }
}

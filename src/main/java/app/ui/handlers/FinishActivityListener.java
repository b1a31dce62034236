package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import vpn.VPN.Master.TurboVPN.GASStartActivity;

/**
 * A "finish" listener used to handle dialog buttons.
 */
public final class FinishActivityListener implements View.OnClickListener {

    /**
     * The hosting activity.
     */
    public final GASStartActivity activity;

    /**
     * The dialog instance.
     */
    public final Dialog dialog;

    /**
     * Construct a FinishActivityListener with the corresponding dialog and activity.
     *
     * @param activity The hosting activity to finish.
     * @param dialog   The dialog to dismiss.
     */
    public FinishActivityListener(GASStartActivity activity,
                                  Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Finishes the host activity and then dismisses the dialog, so one click closes both.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}

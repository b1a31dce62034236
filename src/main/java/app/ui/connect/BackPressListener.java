package app.ui.connect;

import android.view.View;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;

/**
 * A view listener that forwards clicks to the hosting activity's back press handling.
 */
public class BackPressListener implements View.OnClickListener {

    /**
     * Reference to the hosting activity.
     */
    public final GASConnectVPNActivity activity;

    /**
     * Construct a back press listener with a reference to the hosting activity.
     *
     * @param activity The hosting activity.
     */
    public BackPressListener(GASConnectVPNActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to onBackPressed so this button acts exactly like the system Back key, including
     * any override in the activity.
     */
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}

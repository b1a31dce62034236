package app.ui.connect;

import android.view.View;

import vpn.VPN.Master.TurboVPN.MainAppData.GASVpnServerListActivity;

/**
 * A view listener that forwards clicks to the hosting activity's back press handling.
 */
public class ServerListBackListener implements View.OnClickListener {

    /**
     * Reference to the hosting activity.
     */
    public final GASVpnServerListActivity activity;

    /**
     * Construct a back press listener with a reference to the hosting activity.
     *
     * @param activity The hosting activity.
     */
    public ServerListBackListener(GASVpnServerListActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the server list activity's onBackPressed, so this button acts exactly like
     * pressing Back.
     */
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}

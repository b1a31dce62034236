/*
 * Dismisses the single dialog it was built with when the clicked view fires, and does nothing else
 * to the activity.
 */
package app.ui.connect;

import android.app.Dialog;
import android.view.View;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;

public class CancelDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogListener(GASConnectVPNActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

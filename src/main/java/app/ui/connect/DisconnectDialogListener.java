/*
 * Handles the confirm button of the disconnect dialog by closing it and then calling the
 * activity's startConnecting.
 */
package app.ui.connect;

import android.app.Dialog;
import android.view.View;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;

/**
 * DISCONNECTION DIALOG CALLBACK
 */
public class DisconnectDialogListener implements View.OnClickListener {

    public final GASConnectVPNActivity activity;
    public final Dialog dialog;

    public DisconnectDialogListener(GASConnectVPNActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the activity acts on the confirmation.
        dialog.dismiss();
        activity.startConnecting();
    }
}

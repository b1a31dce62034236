package app.ui.connect;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;
import java.util.Objects;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectedActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.R;

/**
 * CONNECT LISTENER CALLBACK
 */
public class VpnToggleClickListener implements View.OnClickListener {

    public final GASConnectVPNActivity activity;

    public VpnToggleClickListener(GASConnectVPNActivity activity) {
        this.activity = activity;
    }

    /**
     * There are three outcomes: no network shows a dialog, a connected state asks to confirm the
     * disconnect, and otherwise a connection starts.
     */
    @Override
    public final void onClick(View v) {
        if (!App.isNetworkAvailable()) {
            activity.showNoConnectionDialog();
        } else if (activity.connectionInfoText.getText()
                .equals(activity.getResources()
                        .getString(R.string.state_connected))) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.disconnect_dialog);
            // The dialog is not cancelable, so only its cancel or disconnect button can close it.
            dialog.setCancelable(false);
            // The transparent background lets the layout's own shape show instead of the default
            // window frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View cancel = dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new CancelDialogListener(activity, dialog));
            View disconnect = dialog.findViewById(R.id.disconnect);
            disconnect.setOnClickListener(new DisconnectDialogListener(activity, dialog));
            dialog.show();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    activity.startActivity(new Intent(activity, GASConnectedActivity.class));
                }
            };
            // The connected screen opens after 3000 ms (3 s), unless a refused permission or a failed
            // session start cancels the connecting dialog first.
            handler.postDelayed(runnable, 3000);
            activity.connectingDialog = new Dialog(activity);
            activity.connectingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.connectingDialog.setContentView(R.layout.dialog_connecting_info);
            activity.connectingDialog.setCancelable(false);
            activity.connectingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    handler.removeCallbacks(runnable);
                }
            });
            activity.connectingDialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // An empty language with a country code gives a locale whose display country is the
            // country name, e.g. "DE" shows Germany under an English default locale. No code (null)
            // gives an empty name.
            Locale locale = new Locale("", Objects.toString(App.selectedCountryCode, ""));
            ((TextView) activity.connectingDialog.findViewById(R.id.detail))
                    .setText("Connecting to " + locale.getDisplayCountry());
            // The flag drawable is looked up with the country code in lower case, as drawable names
            // are.
            Resources resources = activity.getResources();
            ((ImageView) activity.connectingDialog.findViewById(R.id.imgFlag))
                    .setImageResource(resources.getIdentifier(
                            "drawable/" + locale.getCountry().toLowerCase(Locale.ROOT),
                            null,
                            activity.getPackageName()));
            activity.connectingDialog.show();

            activity.countryNameText
                    .setText(locale.getDisplayCountry());
            // The permission check runs last, after connectingDialog is showing, so its callbacks
            // can cancel that dialog.
            activity.checkPermission(new ConnectSessionCallback(activity));
        }
    }
}

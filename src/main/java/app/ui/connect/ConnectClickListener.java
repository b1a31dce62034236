/*
 * Handles a tap that opens the server list. With no network it shows the no-connection dialog, and
 * while the status text matches the connected-state string it only shows a toast asking to
 * disconnect first. Otherwise it starts the server list screen for a result, then tries to show an
 * interstitial ad.
 */
package app.ui.connect;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.ui.AdLoader;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.GASVpnServerListActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.R;

/**
 * VIEW SERVER LIST CALLBACK
 */
public class ConnectClickListener implements View.OnClickListener {

    public final GASConnectVPNActivity activity;

    public ConnectClickListener(GASConnectVPNActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!App.isNetworkAvailable()) {
            activity.showNoConnectionDialog();
        } else if (!activity.connectionInfoText.getText().equals(activity
                .getResources()
                .getString(R.string.state_connected))) {
            Intent intent = new Intent(activity, GASVpnServerListActivity.class);
            // Request code 101 marks the server list's result when it comes back to this activity.
            activity
                    .startActivityForResult(intent,
                            101);
            AdLoader adLoader = AdLoader.getInstance();
            try {
                // The ad may not be loaded yet, so a null ad is skipped, and any exception from
                // showing it is swallowed so the server list still opens.
                g.f.b.a.a.a0.a ad = adLoader.interstitialAd;
                if (ad != null) {
                    ad.d(activity);
                }
            } catch (Exception e) {
                // Showing the ad is optional; failures are ignored.
            }
        } else {
            Toast
                    .makeText(activity, "VPN already connected, please disconnect it first",
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}

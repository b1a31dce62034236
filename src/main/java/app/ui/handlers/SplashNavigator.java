/*
 * Opens the start screen and then finishes the splash activity, so going back from the start
 * screen does not return to the splash.
 */
package app.ui.handlers;

import android.content.Intent;

import vpn.VPN.Master.TurboVPN.GASSplashActivity;
import vpn.VPN.Master.TurboVPN.GASStartActivity;

public class SplashNavigator implements Runnable {

    public final GASSplashActivity activity;

    public SplashNavigator(GASSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, GASStartActivity.class));
        activity.finish();
    }
}

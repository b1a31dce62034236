/*
 * Receives the ad configuration reply on the splash screen, copies the values the app uses from
 * the first entry into static fields on App, and then schedules the move to the start screen. Both
 * success and failure post a SplashNavigator on the main looper after the splash delay, so the
 * start screen opens either way; the failure path logs the error first.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

import n.a0;
import n.d;
import n.f_2;

import app.ads.net.AdConfigModel;
import app.ads.net.AdConfigResponse;

import vpn.VPN.Master.TurboVPN.GASSplashActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

public class ServerConfigCallback implements f_2<AdConfigResponse> {

    public final GASSplashActivity activity;

    public ServerConfigCallback(GASSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d<AdConfigResponse> call, a0<AdConfigResponse> response) {
        // Only the first entry is read. An error reply (no body) or an empty data list goes the
        // failure way, so the start screen still opens.
        List<AdConfigModel> config = response.b == null ? null : response.b.getData();
        if (config == null || config.isEmpty()) {
            b(call, new IllegalStateException("No ad config in the reply"));
            return;
        }
        config.get(0).getId();
        config.get(0).getAcName();
        config.get(0).getPkgName();
        // Each assignment to App happens before the navigation is posted below, so the values are
        // already in place when the start screen can open.
        App.admobStatus = config.get(0).getAdmobStatus();
        App.admobBanner1 = config.get(0).getAdmobBanner1();
        App.admobBanner2 = config.get(0).getAdmobBanner2();
        config.get(0).getAdmobSplashInterstitial();
        App.admobInterstitial1 = config.get(0).getAdmobInterstitial1();
        config.get(0).getAdmobInterstitial2();
        App.admobNative1 = config.get(0).getAdmobNative1();
        config.get(0).getAdmobNative2();
        App.admobAppOpen = config.get(0).getAdmobAppOpen();
        config.get(0).getAdmobRewardedInterstitial();
        config.get(0).getAdmobRewarded();
        config.get(0).getFbStatus();
        config.get(0).getFbBanner1();
        config.get(0).getFbBanner2();
        config.get(0).getFbInterstitial1();
        config.get(0).getFbInterstitial2();
        config.get(0).getFbNative();
        config.get(0).getFbNativeBanner();
        config.get(0).getFbMediumRectangle();
        config.get(0).getFbRewarded();
        App.privacyPolicy = config.get(0).getPrivacyPolicy();
        // Posting on the main looper runs the navigation on the UI thread, whatever thread
        // delivered this callback.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(activity),
                GASSplashActivity.splashDelay);
    }

    @Override
    public void b(d<AdConfigResponse> call, Throwable throwable) {
        // The error is only logged under the splash tag; the user sees no message, and the app
        // goes on as it does after a success.
        Log.e(activity.splashTag, throwable.toString());
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(activity),
                GASSplashActivity.splashDelay);
    }
}

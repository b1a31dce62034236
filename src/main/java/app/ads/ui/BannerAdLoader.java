/*
 * Listens to an ad view's load. When the view loads (f), it replaces the container's children with
 * adView. When loading fails (c) and App.admobStatus is 1, it builds a new view for unit
 * App.admobBanner1, starts its request and hands it to a BannerSwapListener. That listener fills
 * or empties the same container. Any other status leaves the container unchanged.
 */
package app.ads.ui;

import android.app.Activity;
import android.view.ViewGroup;

import g.f.b.a.a.m_2;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

public final class BannerAdLoader extends g.f.b.a.a.c {

    public final ViewGroup container;

    public final g.f.b.a.a.i_2 adView;

    public final Activity activity;

    public BannerAdLoader(ViewGroup container, g.f.b.a.a.i_2 adView, Activity activity) {
        this.container = container;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void f() {
        // Clearing first keeps adView as the only child.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void c(m_2 adError) {
        if (App.admobStatus == 1) {

            g.f.b.a.a.i_2 adView = new g.f.b.a.a.i_2(activity);
            adView.setAdUnitId(App.admobBanner1);

            g.f.b.a.a.f_2.a builder = new g.f.b.a.a.f_2.a();
            g.f.b.a.a.f_2 adRequest = new g.f.b.a.a.f_2(builder);
            // The size is set before a(adRequest) starts loading.
            adView.setAdSize(g.f.b.a.a.g_2.i);
            adView.a(adRequest);
            g.f.b.a.a.c bannerListener = new BannerSwapListener(container, adView);
            adView.setAdListener(bannerListener);
        }
    }
}

/*
 * Receives the outcome of an ad load for an AppOpenManager. On success it stores the ad in
 * manager.appOpenAd and stamps manager.loadTime with the current time in epoch milliseconds. A
 * failure changes nothing.
 */
package app.ads.ui;

import g.f.b.a.a.m_2;

import java.util.Date;

import vpn.VPN.Master.TurboVPN.MainAppData.util.AppOpenManager;

public class AppOpenLoadCallback extends g.f.b.a.a.u.a.a_2 {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void b(Object loadedAd) {
        g.f.b.a.a.u.a ad = (g.f.b.a.a.u.a) loadedAd;
        manager.appOpenAd = ad;
        manager.loadTime = (new Date()).getTime();
    }

    @Override
    public void a(m_2 loadAdError) {
    }

}

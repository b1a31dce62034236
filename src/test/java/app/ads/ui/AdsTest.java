/*
 * Robolectric tests of the ad code: banners placed in each screen's adLayout, interstitial loading
 * and showing through the AdLoader singleton, and the app-open ad driven by ProcessLifecycleOwner.
 * reset runs before each test and puts the static flags, units, loader and lifecycle registry into
 * a known state, since the tests read these directly. Time moves only through idle, which advances
 * the main looper's clock without sleeping, so each wait length is chosen to cover the load or
 * failure being checked.
 */
package app.ads.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import g.f.b.a.a.a0.a;
import g.f.b.a.a.i_2;
import g.f.b.a.a.p;
import g.f.b.a.e.a.vt;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vpn.VPN.Master.TurboVPN.GASSplashActivity;
import vpn.VPN.Master.TurboVPN.GASStartActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectedActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.GASVpnServerListActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.MainAppData.util.AppOpenManager;
import vpn.VPN.Master.TurboVPN.MainAppData.util.AppOpenManager_LifecycleAdapter;
import vpn.VPN.Master.TurboVPN.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Banner and app-open units that the tests compare against unitId; H4 is four hours in
     * milliseconds, 14,400,000.
     */
    static final String B1 = "ca-app-pub-1/1", B2 = "ca-app-pub-1/2", AO = "ca-app-pub-1/3";
    static final long H4 = 4 * 3600_000L;

    @Before
    public void reset() {
        // Dropping the singleton makes the next getInstance build a fresh loader, so no
        // interstitial carries over between tests.
        AdLoader.instance = null;
        App.admobStatus = 1;
        App.admobBanner1 = B1;
        App.admobBanner2 = B2;
        App.admobAppOpen = AO;
        vt.a().f = new p(0, 0, null, null);
        // Clearing the registry's adapters means index 0 in manager() is the first adapter
        // registered in the current test.
        ProcessLifecycleOwner.sInstance.started = 0;
        ProcessLifecycleOwner.sInstance.mRegistry.started = false;
        ProcessLifecycleOwner.sInstance.mRegistry.adapters.clear();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Activity start(Class<? extends Activity> k) {
        return Robolectric.buildActivity(k).setup().get();
    }

    static ViewGroup ads(Activity act) {
        return act.findViewById(R.id.adLayout);
    }

    /**
     * null means the container is empty; otherwise the result is the unit of its first child
     * banner view.
     */
    static String unit(Activity act) {
        return ads(act).getChildCount() == 0 ? null : ((i_2) ads(act).getChildAt(0)).unitId;
    }

    static AppOpenManager manager() {
        return ((AppOpenManager_LifecycleAdapter) ProcessLifecycleOwner.sInstance.mRegistry.adapters.get(0)).owner;
    }

    /** The start screen's banner (a) takes the first banner unit, the server list's (Z) the second. */
    @Test
    public void screensShowTheirBanners() {
        // Both screens start before a single idle, so their loads complete together.
        Activity s = start(GASStartActivity.class), v = start(GASVpnServerListActivity.class);
        idle(400);
        assertEquals(B1, unit(s));
        assertEquals(B2, unit(v));
    }

    /** a falls back to Z, Z with admobStatus 1 only to the first unit, a last failure empties the container; no network, no banner. */
    @Test
    public void bannerFallbacks() {
        // An empty first unit makes a fail and fall back to Z, which loads the second unit within
        // 1400 ms.
        App.admobBanner1 = "";
        Activity s = start(GASStartActivity.class);
        idle(1400);
        assertEquals(B2, unit(s));
        App.admobBanner1 = B1;
        App.admobBanner2 = "";
        // With status 1 and an empty second unit, Z falls back to the first unit.
        g.f.b.b.a.Z(s, ads(s));
        idle(1400);
        assertEquals(B1, unit(s));
        App.admobBanner1 = "";
        // With status 0 the failed banner stays in place, so its empty unit is read back.
        App.admobStatus = 0;
        g.f.b.b.a.a(s, ads(s));
        idle(3000);
        assertEquals("", unit(s));
        App.admobStatus = 1;
        // With both units empty and status 1, a fails over to Z, Z falls back to the first unit,
        // and that last failure empties the container, hence null.
        g.f.b.b.a.a(s, ads(s));
        idle(3500);
        assertNull(unit(s));
        // Without an active network no screen gets a banner, even with both units valid.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(null);
        App.admobBanner1 = B1;
        App.admobBanner2 = B2;
        for (Activity act : Arrays.asList(start(GASStartActivity.class), start(GASConnectedActivity.class), start(GASVpnServerListActivity.class))) {
            idle(400);
            assertNull(unit(act));
        }
    }

    /** The start screen loads the interstitial; opening the server list shows it, and the next one loads. */
    @Test
    public void interstitialShownFromServerList() {
        start(GASStartActivity.class);
        // Checked right after setup and before any idle, so this list must be set while the start
        // screen is created.
        assertEquals(Arrays.asList("7A53AE69ED1FAACFFE8A394EFA52D2AD"), vt.a().f.d);
        idle(400);
        a ad = AdLoader.instance.interstitialAd;
        assertEquals(B2, ad.unitId);
        Activity c = start(GASConnectVPNActivity.class);
        // The tap starts the server list and shows the loaded ad in the same call; the loader
        // drops its reference at once and holds a new ad 400 ms later.
        c.findViewById(R.id.serverStatusContainer).performClick();
        assertEquals(GASVpnServerListActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.shown);
        assertNull(AdLoader.instance.interstitialAd);
        idle(400);
        assertNotNull(AdLoader.instance.interstitialAd);
    }

    /** Flags other than 1 load nothing; a failed load clears and retries; back on the connected screen shows; a failed show loads anew. */
    @Test
    public void interstitialRules() {
        Activity c = start(GASConnectedActivity.class);
        AdLoader l = AdLoader.getInstance();
        // With status 0, no interstitial exists even after 2 s.
        App.admobStatus = 0;
        l.loadAd(c);
        idle(2000);
        assertNull(l.interstitialAd);
        App.admobStatus = 1;
        l.loadAd(c);
        idle(400);
        // A second load with an empty unit fails within 1100 ms and clears the ad loaded just
        // before; the retry after the unit is restored has loaded 1500 ms later.
        App.admobBanner2 = "";
        l.loadAd(c);
        idle(1100);
        assertNull(l.interstitialAd);
        App.admobBanner2 = B2;
        idle(1500);
        a ad = l.interstitialAd;
        // Back on the connected screen shows the loaded ad.
        c.findViewById(R.id.imgBack).performClick();
        assertTrue(ad.shown);
        idle(400);
        ad = l.interstitialAd;
        // Invoking the ad's callback b with null must lead to a different ad being loaded.
        ad.callback.b(null);
        idle(400);
        assertNotSame(ad, l.interstitialAd);
    }

    /** The splash's manager loads the config's app-open unit when the app comes to the front, and shows it the next time. */
    @Test
    public void appOpenAdFromConfig() throws Exception {
        // With the unit cleared, the loop waits in real time, 20 ms sleeps for up to 1000 rounds,
        // until the config response sets the unit.
        App.admobAppOpen = null;
        HttpServer srv = ConfigServer.start(Integer.parseInt(System.getProperty("config.port")), new File("stubs/data/ad-config.json"));
        try {
            ActivityController<GASSplashActivity> c = Robolectric.buildActivity(GASSplashActivity.class).setup();
            AppOpenManager m = manager();
            for (int i = 0; i < 1000 && App.admobAppOpen == null; i++) {
                Thread.sleep(20);
                idle(100);
            }
            idle(1000);
            // No app-open ad may exist yet; the next return to the front is what loads it.
            assertNull(m.appOpenAd);
            // Stopping and restarting the splash brings the app back to the front, which loads the
            // config's unit.
            c.stop().restart();
            idle(400);
            g.f.b.a.a.u.a ad = m.appOpenAd;
            assertEquals("ca-app-pub-7301846529173620/2718493065", ad.unitId);
            assertFalse(ad.shown);
            // Creating the start screen, destroying the splash and restarting the start screen
            // returns the app to the front again; this time the loaded ad is shown and the
            // manager's current activity is the start screen.
            ActivityController<GASStartActivity> s = Robolectric.buildActivity(GASStartActivity.class).setup();
            c.pause().stop().destroy();
            s.pause().stop().restart();
            assertTrue(ad.shown);
            assertSame(s.get(), m.currentActivity);
        } finally {
            srv.stop(0);
        }
    }

    /** An ad older than four hours is not shown and a new one loads; a younger one is shown. */
    @Test
    public void appOpenFourHourLimit() {
        // The manager is built directly on a connected screen and holds an ad 400 ms later.
        AppOpenManager m = new AppOpenManager(start(GASConnectedActivity.class));
        idle(400);
        g.f.b.a.a.u.a ad = m.appOpenAd;
        // Aging the load time by four hours and one second makes onStart skip the ad and load
        // another.
        m.loadTime -= H4 + 1000;
        m.onStart();
        assertFalse(ad.shown);
        idle(400);
        assertNotSame(ad, m.appOpenAd);
        // Aging the new ad by four hours minus a minute leaves it about 3 h 59 min old, so it is
        // shown.
        m.loadTime -= H4 - 60000;
        m.onStart();
        assertTrue(m.appOpenAd.shown);
    }

    /** The adapter forwards ON_START once per call logger, always without one, never on-any or for other events. */
    @Test
    public void lifecycleAdapterRules() {
        AppOpenManager m = new AppOpenManager(Robolectric.buildActivity(GASConnectedActivity.class).create().get());
        AppOpenManager_LifecycleAdapter ad = new AppOpenManager_LifecycleAdapter(m);
        MethodCallsLogger log = new MethodCallsLogger();
        // With onAny true the ON_START is not forwarded, and ON_STOP never is, so no load has
        // begun.
        ad.callMethods(ProcessLifecycleOwner.sInstance, Lifecycle.Event.ON_START, true, log);
        ad.callMethods(ProcessLifecycleOwner.sInstance, Lifecycle.Event.ON_STOP, false, log);
        assertNull(m.loadCallback);
        // The first ON_START with this logger is forwarded and starts a load; the repeat with the
        // same logger is dropped.
        ad.callMethods(ProcessLifecycleOwner.sInstance, Lifecycle.Event.ON_START, false, log);
        assertNotNull(m.loadCallback);
        m.loadCallback = null;
        ad.callMethods(ProcessLifecycleOwner.sInstance, Lifecycle.Event.ON_START, false, log);
        assertNull(m.loadCallback);
        // A new logger, or none at all, forwards ON_START again.
        ad.callMethods(ProcessLifecycleOwner.sInstance, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertNotNull(m.loadCallback);
        m.loadCallback = null;
        ad.callMethods(ProcessLifecycleOwner.sInstance, Lifecycle.Event.ON_START, false, null);
        assertNotNull(m.loadCallback);
    }
}

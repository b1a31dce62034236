/*
 * Robolectric tests of the splash screen: it fetches ad configuration from a local HTTP server
 * into App statics, then opens the start screen after splashDelay. They also cover fetch failures,
 * the no-network dialog, process exit on back, and the one-time start of the ad SDK. The port
 * comes from the config.port system property and the replies from a JSON resource file. reset
 * clears the App fields, the cached client and the vt singleton's state, because all of these
 * outlive a single activity.
 */
package vpn.VPN.Master.TurboVPN;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import app.ads.net.AdConfig;
import app.ads.net.AdConfigResponse;
import app.ui.handlers.ServerConfigCallback;
import configserver.ConfigServer;
import g.f.b.a.a.y.a;
import g.f.b.a.e.a.vt;
import sun.misc.Unsafe;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.MainAppData.util.AppOpenManager_LifecycleAdapter;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Read once when the class loads. If config.port is not set, parseInt throws
     * NumberFormatException.
     */
    static final int PORT = Integer.parseInt(System.getProperty("config.port"));
    static final File DATA = new File("src/test/resources/splash-config.json");
    final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void reset() {
        App.admobStatus = 0;
        App.privacyPolicy = null;
        // Cleared so a client built from an earlier baseUrl is not reused. setBase clears it for
        // the same reason.
        AdConfig.retrofitClient = null;
        vt v = vt.a();
        // Cleared so the two creates in adsStartOnceAndAppOpenManagerRegisters find a_4 empty and
        // its size counts only them.
        v.d = v.e = false;
        v.a_4.clear();
    }

    ActivityController<GASSplashActivity> build(boolean net) {
        // Removes the active network before the activity is built, so the splash sees no
        // connection from the start.
        if (!net) shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(GASSplashActivity.class);
    }

    GASSplashActivity splash(boolean net) {
        return build(net).setup().get();
    }

    long logs(String tag, String part) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(part)).count();
    }

    void waitFor(BooleanSupplier done) throws Exception {
        // Polls for up to 500 rounds of 20 ms (about 10 s) of real time, draining the main looper
        // each round, because the HTTP reply does not arrive on the fake clock.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            main.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void movesOnAfterDelay(GASSplashActivity s) {
        assertNull(shadowOf(s).getNextStartedActivity());
        // Nothing is started before the delay. Exactly splashDelay of fake time then opens the
        // start screen and finishes the splash.
        main.idleFor(Duration.ofMillis(GASSplashActivity.splashDelay));
        assertEquals(GASStartActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    static void setBase(String url) throws Exception {
        // Writes the static baseUrl through Unsafe's static field base and offset rather than
        // Field.set, then drops the cached client so the next splash uses the new base.
        Field u = Unsafe.class.getDeclaredField("theUnsafe");
        u.setAccessible(true);
        Unsafe un = (Unsafe) u.get(null);
        Field f = AdConfig.class.getField("baseUrl");
        un.putObject(un.staticFieldBase(f), un.staticFieldOffset(f), url);
        AdConfig.retrofitClient = null;
    }

    /** The config of this package is fetched into App, then the start screen opens after splashDelay. */
    @Test
    public void configOfThisPackageIsAppliedThenStartScreenOpens() throws Exception {
        HttpServer server = ConfigServer.start(PORT, DATA);
        try {
            GASSplashActivity s = splash(true);
            waitFor(() -> App.privacyPolicy != null);
            assertEquals("http://p/", App.privacyPolicy);
            assertEquals(1, App.admobStatus);
            // All five ad unit ids are read from the fixture into App.
            assertEquals("b1 b2 i1 n1 o1", String.join(" ", App.admobBanner1, App.admobBanner2, App.admobInterstitial1, App.admobNative1, App.admobAppOpen));
            movesOnAfterDelay(s);
        } finally {
            server.stop(0);
        }
    }

    /** Server down, 404, a reply without body or with an empty data list: the splash moves on; a base without slash throws. */
    @Test
    public void fetchFailuresEmptyDataAndBaseWithoutSlash() throws Exception {
        GASSplashActivity s = splash(true);
        // No server is running yet, so the fetch logs one ConnectException and the splash still
        // moves on.
        waitFor(() -> logs("Activity_Splash", "ConnectException") == 1);
        movesOnAfterDelay(s);
        AdConfigResponse empty = new Gson().fromJson("{\"data\":[]}", AdConfigResponse.class);
        for (AdConfigResponse reply : new AdConfigResponse[]{empty, null}) {
            // The callback is called directly, with a reply whose data list is empty and then with
            // a null body. In both cases the splash moves on after the delay.
            new ServerConfigCallback(s).a(null, new n.a0<>(reply));
            movesOnAfterDelay(s);
        }
        String base = AdConfig.baseUrl;
        HttpServer server = ConfigServer.start(PORT, DATA);
        try {
            // A base path that exists on the server but has no config gives an HTTP 404, which is
            // logged and then passed over.
            setBase(base + "x/");
            GASSplashActivity s2 = splash(true);
            waitFor(() -> logs("Activity_Splash", "HTTP 404") == 1);
            movesOnAfterDelay(s2);
            setBase(base + "x");
            // Retrofit rejects a base URL without a trailing slash, so building the splash throws.
            assertTrue(assertThrows(IllegalArgumentException.class, () -> splash(true)).getMessage().startsWith("baseUrl must end in /"));
        } finally {
            server.stop(0);
            setBase(base);
        }
    }

    /** With no network a non-cancelable dialog shows its layout; its close text dismisses it and finishes the splash. */
    @Test
    public void noNetworkDialogClosesTheSplash() {
        GASSplashActivity s = splash(false);
        main.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(shadowOf(d).isCancelable());
        d.findViewById(R.id.txtClose).performClick();
        assertFalse(d.isShowing());
        assertTrue(s.isFinishing());
    }

    /** Back runs ExitHandler.onExit, finishes, kills the process and exits with 0. */
    @Test
    public void backExitsTheProcess() {
        GASSplashActivity s = splash(false);
        int[] code = {-1};
        // checkExit records the status and throws, so System.exit cannot end the test JVM.
        // checkPermission allows everything else.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) {}
            @Override public void checkExit(int status) {
                code[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            assertThrows(SecurityException.class, s::onBackPressed);
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(1, logs("ExitHandler", ""));
        assertTrue(s.isFinishing());
        // Back also kills the process's own pid, as recorded by ShadowProcess.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(0, code[0]);
    }

    /** Ads start once, a second onCreate queues, a later one is answered at once, one line per adapter; AppOpenManager observes the process lifecycle. */
    @Test
    public void adsStartOnceAndAppOpenManagerRegisters() throws Exception {
        build(false).create();
        build(false).create();
        // Both creates run before any idling, so both are waiting in a_4.
        assertEquals(2, vt.a().a_4.size());
        main.idle();
        assertEquals(1, logs("Ads", "Initialising"));
        // One idle starts the ads once and logs a line for each waiting entry.
        assertEquals(2, logs("SplashActivity", "Adapter name"));
        // g_3 now returns two adapters. A splash created after the start is answered at once with
        // one log line per adapter, and ads do not start again.
        vt.a().g_3 = () -> Map.of("A1", new a("one", 1), "A2", new a("two", 2));
        GASSplashActivity s = splash(false);
        assertEquals(1, logs("Ads", "Initialising"));
        assertEquals(1, logs("SplashActivity", "Adapter name: A1, Description: one, Latency: 1"));
        assertEquals(1, logs("SplashActivity", "Adapter name: A2"));
        // Lifecycle keeps its observers in a private adapters list. It is read by reflection to
        // find the AppOpenManager adapter whose owner's context is this splash.
        Field ad = androidx.lifecycle.Lifecycle.class.getDeclaredField("adapters");
        ad.setAccessible(true);
        assertTrue(((List<?>) ad.get(androidx.lifecycle.ProcessLifecycleOwner.sInstance.mRegistry)).stream().anyMatch(o -> o instanceof AppOpenManager_LifecycleAdapter
                && ((AppOpenManager_LifecycleAdapter) o).owner.context == s));
    }
}

/*
 * Checks the cold start: with the config server running, the manifest's launcher intent must name
 * the splash, the splash must start GASStartActivity and finish, and the config must leave
 * admobStatus at 1. The loop pairs real sleeps with looper idles so the HTTP exchange with the
 * local server has real time to complete.
 */
package vpn.VPN.Master.TurboVPN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import configserver.ConfigServer;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityRunsTheSplashIntoTheStartScreen() throws Exception {
        // config.port has no default here, so the property must be set or parseInt fails.
        HttpServer server = ConfigServer.start(Integer.parseInt(System.getProperty("config.port")),
                new File("stubs/data/ad-config.json"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(GASSplashActivity.class, launch).setup().get();
            assertEquals(GASSplashActivity.class.getName(), launch.getComponent().getClassName());
            Intent next = null;
            // Up to 1000 rounds of a 20 ms sleep and a 100 ms idle; the loop stops at the first
            // activity the splash starts.
            for (int i = 0; i < 1000 && next == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertEquals(GASStartActivity.class.getName(), next.getComponent().getClassName());
            // The splash finishes itself after starting the next screen, so Back does not return
            // to it.
            assertTrue(splash.isFinishing());
            assertEquals(1, App.admobStatus);
        } finally {
            server.stop(0);
        }
    }
}

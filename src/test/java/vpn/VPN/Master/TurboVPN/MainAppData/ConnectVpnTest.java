/*
 * Robolectric tests that drive the VPN connect screen, the server list, the connected screen and
 * the timer service with clicks and main-looper idling, then check view text, toasts,
 * notifications, dialogs and started intents. Static App fields and the ad loader singleton are
 * shared by every screen, so reset clears them before each test. The helpers read views from the
 * activity held in act, so open() has to run before any of them. connect() and the later checks
 * also depend on the delays the screens post: about 100 ms to reach connecting, 1100 ms to reach
 * connected, and 2500 ms more before the connected screen opens.
 */
package vpn.VPN.Master.TurboVPN.MainAppData;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.*;
import android.view.View;
import android.widget.*;

import com.anchorfree.sdk.exceptions.PartnerApiException;

import g.b.f.e6;
import g.b.f.j6;
import g.b.i.n.*;
import g.b.i.w.t2;

import java.time.Duration;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

import app.ads.ui.AdLoader;
import vpn.VPN.Master.TurboVPN.MainAppData.services.GASTimer_Service;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.R;

@RunWith(RobolectricTestRunner.class)
public class ConnectVpnTest {
    private App app;
    private GASConnectVPNActivity act;

    @Before
    public void reset() {
        // Clears the country pick, ad status and any loaded ad left in statics by an earlier test,
        // so each test starts from the same state.
        App.admobStatus = 0;
        App.selectedCountryCode = "";
        AdLoader.instance = null;
        app = (App) RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper's fake clock forward by ms and runs every task that falls due. Delayed
     * posts in the screens only run through this call.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void open() {
        // setup runs create, start, resume and visible. The 100 ms idle then lets posted startup
        // work such as login finish.
        act = Robolectric.buildActivity(GASConnectVPNActivity.class).setup().get();
        idle(100);
    }

    private void connect(String code) {
        App.selectedCountryCode = code;
        act.connectButton.performClick();
        // 1100 ms covers both steps traced in connectOpensConnectedScreen: the state is
        // "Connecting…" after 100 ms and "Connected" after another 1000 ms.
        idle(1100);
    }

    private String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private String info() {
        return text(act.connectionInfoText);
    }

    private String traffic() {
        // Joins the two amounts, their units and the gauge text with spaces, so one assertion
        // covers all of them; an idle screen gives "Up 0 B Down 0 B 0.0".
        return text(act.trafficUploadText) + " " + text(act.unitUploadText) + " " + text(act.trafficDownloadText)
                + " " + text(act.unitDownloadText) + " " + act.speedometer.getSpeedText();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String flag(View v) {
        // Maps the drawable back to the name of the resource it was inflated from, such as "jp" or
        // "ic_defalut", so tests compare names rather than ids.
        return app.getResources().getResourceEntryName(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
    }

    private String note() {
        // Reads notification id 1 and returns its channel and text, for example "CHANNEL_ID_APP
        // Connecting…". If nothing was posted under id 1, this fails with a NullPointerException.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        return n.getChannelId() + " " + n.extras.getString(Notification.EXTRA_TEXT);
    }

    private boolean loggedIn() {
        // A successful login is recognised only by a "Ready!" message logged under the tag
        // "#####".
        return ShadowLog.getLogsForTag("#####").stream().anyMatch(l -> "Ready!".equals(l.msg));
    }

    private void service(Intent i) {
        assertEquals(GASTimer_Service.class.getName(), i.getComponent().getClassName());
    }

    /**
     * Checks one region row: its title text, the resource name of its flag, and whether its signal
     * icon is VISIBLE or GONE.
     */
    private void row(GASVpnServerListActivity l, int i, String title, String flag, int signal) {
        View r = l.regionList.getChildAt(i);
        assertEquals(title, text(r.findViewById(R.id.region_title)));
        assertEquals(flag, flag(r.findViewById(R.id.region_image)));
        assertEquals(signal, r.findViewById(R.id.ic_signal).getVisibility());
    }

    @SuppressWarnings("unchecked")
    private <T> T callback(Class<?> outer, String method, Object self) throws Exception {
        for (int i = 1; ; i++) {
            Class<?> k = Class.forName(outer.getName() + "$" + i);
            if (k.getEnclosingMethod() != null && k.getEnclosingMethod().getName().equals(method)) {
                var c = k.getDeclaredConstructors()[0];
                c.setAccessible(true);
                return (T) c.newInstance(self);
            }
        }
    }

    /** App start makes the CHANNEL_ID_APP channel and the "[vpnAccess]" SDK instance once. */
    @Test
    public void appStartCreatesChannelAndSdkInstanceOnce() {
        assertEquals("SPY VPN", app.getSystemService(NotificationManager.class).getNotificationChannel("CHANNEL_ID_APP").getName());
        e6 sdk = app.vpnAccess;
        assertSame(sdk, e6.a_4.get("[vpnAccess]"));
        // A second initSdk call has to leave the same instance in vpnAccess, which shows the
        // instance is made only once.
        app.initSdk();
        assertSame(sdk, app.vpnAccess);
    }

    /** The connect screen logs in, listens for traffic while started (once) and shows the idle state. */
    @Test
    public void connectScreenLogsInAndShowsIdle() {
        // The controller is kept so the test can later drive pause, stop, restart and resume on
        // the same activity.
        ActivityController<GASConnectVPNActivity> c = Robolectric.buildActivity(GASConnectVPNActivity.class).setup();
        act = c.get();
        idle(100);
        assertTrue(loggedIn());
        assertTrue(j6.c().d.contains(act));
        assertEquals("Not connected", info());
        assertEquals("Up 0 B Down 0 B 0.0", traffic());
        // Stopping must remove the activity from j6.c().d. After restart and resume it must appear
        // exactly once, so a repeated start does not register it twice.
        c.pause().stop();
        assertFalse(j6.c().d.contains(act));
        c.restart().resume();
        assertEquals(1, Collections.frequency(j6.c().d, act));
    }

    /** A failed login shows "Login Error"; connecting then asks to wait, closes the dialog and opens no connected screen. */
    @Test
    public void failedLoginShowsLoginErrorAndConnectWaits() {
        // Only create runs here, so the network can be removed before start and resume, where the
        // login attempt happens.
        ActivityController<GASConnectVPNActivity> c = Robolectric.buildActivity(GASConnectVPNActivity.class).create();
        ConnectivityManager m = app.getSystemService(ConnectivityManager.class);
        NetworkInfo net = m.getActiveNetworkInfo();
        shadowOf(m).setActiveNetworkInfo(null);
        act = c.start().resume().get();
        idle(100);
        assertEquals("Login Error", toast());
        // The saved network is put back before the click, so connect reaches the "Getting ready"
        // branch rather than the no-connection dialog.
        shadowOf(m).setActiveNetworkInfo(net);
        act.connectButton.performClick();
        idle(100);
        assertEquals("Getting ready, please try again in a moment", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // 3000 ms is longer than the 2500 ms wait that comes before the connected screen, so a
        // null here means no screen was queued.
        idle(3000);
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    /** The list shows a loader, then rows; a picked row's country shows on the connect screen. */
    @Test
    public void serverListPicksCountry() {
        open();
        act.findViewById(R.id.serverStatusContainer).performClick();
        ShadowActivity.IntentForResult req = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(101, req.requestCode);
        // The list is built from the request intent. Its loader is visible after create and is
        // hidden once resume and idling deliver the servers.
        ActivityController<GASVpnServerListActivity> lc = Robolectric.buildActivity(GASVpnServerListActivity.class, req.intent).create();
        GASVpnServerListActivity list = lc.get();
        assertEquals(View.VISIBLE, list.loaderContainer.getVisibility());
        lc.start().resume().visible();
        idle(100);
        assertEquals(View.GONE, list.loaderContainer.getVisibility());
        // Six rows: the "Auto select" row plus five regions. Row 2 is France.
        assertEquals(6, list.regionList.getChildCount());
        row(list, 0, "Auto select", "ic_defalut", View.GONE);
        row(list, 1, "Germany", "de", View.VISIBLE);
        list.regionList.getChildAt(2).performClick();
        assertEquals("fr", App.selectedCountryCode);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
        // The result is delivered with null data, so the connect screen has to take the pick from
        // App.selectedCountryCode and not from the intent.
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK, null);
        assertEquals("France", text(act.selectedCountryText));
        assertEquals("fr", flag(act.countryFlagView));
        // With a null code, the same result shows "Unknown country".
        App.selectedCountryCode = null;
        shadowOf(act).receiveResult(req.intent, Activity.RESULT_OK, null);
        assertEquals("Unknown country", text(act.selectedCountryText));
        lc.pause().stop().destroy();
        act.connectButton.performClick();
        idle(100);
        assertEquals("CHANNEL_ID_APP Connecting…", note());
    }

    /** No regions leave the auto-select row alone; a region without code is unknown and picks null; a failed load toasts and closes the list. */
    @Test
    public void serverRowsWithoutRegionsAndFailedLoad() throws Exception {
        // Built without any intent, the list's server load fails. It toasts "Error in VPN Service"
        // and finishes.
        GASVpnServerListActivity list = Robolectric.buildActivity(GASVpnServerListActivity.class).setup().get();
        idle(100);
        assertEquals("Error in VPN Service", toast());
        assertTrue(list.isFinishing());
        // The loadServers callback is built directly, so chosen responses can be fed to it without
        // a server.
        g.b.i.l.a<Object> loaded = callback(GASVpnServerListActivity.class, "loadServers", list);
        // An empty region list leaves only the "Auto select" row.
        loaded.b(new g.b.c.c.i.a(Collections.emptyList()));
        assertEquals(1, list.regionList.getChildCount());
        row(list, 0, "Auto select", "ic_defalut", View.GONE);
        // A region parsed from JSON that holds only a servers field has no country code. Its row
        // shows "unknown(null)" with ic_select_country, and tapping it stores null.
        loaded.b(new g.b.c.c.i.a(List.of(new com.google.gson.Gson().fromJson("{servers:1}", g.b.c.c.f.d.class))));
        row(list, 1, "unknown(null)", "ic_select_country", View.VISIBLE);
        list.regionList.getChildAt(1).performClick();
        assertNull(App.selectedCountryCode);
    }

    /** Connect: dialog, connecting, connected, timer, notifications, then the connected screen. */
    @Test
    public void connectOpensConnectedScreen() {
        open();
        App.selectedCountryCode = "jp";
        act.connectButton.performClick();
        // The dialog is checked before any idling, which shows it opens synchronously on the
        // click.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Connecting to Japan", text(d.findViewById(R.id.detail)));
        assertEquals("jp", flag(d.findViewById(R.id.imgFlag)));
        idle(100);
        assertEquals("Connecting…", info());
        assertEquals("CHANNEL_ID_APP Connecting…", note());
        idle(1000);
        assertEquals("Connected", info());
        // The session that was started must carry reason m_ui, country jp, transport hydra and
        // "bypass" as its first rule.
        com.anchorfree.sdk.SessionConfig session = ((g.b.f.t3) g.b.f.c6.b().a()).session;
        assertEquals("m_ui jp hydra bypass", session.reason + " " + session.country + " " + session.transport + " " + session.rules.get(0).name);
        assertFalse(d.isShowing());
        assertTrue(act.rippleBackground.isRippleAnimationRunning());
        // Connecting starts the timer service.
        service(shadowOf(app).getNextStartedService());
        assertEquals("CHANNEL_ID_ACTIVITY You are connected. Start surfing.", note());
        assertEquals("Japan", text(act.countryNameText));
        idle(2500);
        // After 2500 ms more the connected screen is queued. Here it is built from that intent.
        GASConnectedActivity c = Robolectric.buildActivity(GASConnectedActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
        assertEquals("Japan", text(c.countryNameText));
        assertEquals("jp", flag(c.countryFlagView));
        App.selectedCountryCode = null;
        // Built with no intent and a null country code, the connected screen falls back to the
        // default flag.
        c = Robolectric.buildActivity(GASConnectedActivity.class).setup().get();
        assertEquals("ic_defalut", flag(c.countryFlagView));
    }

    void tick(String expected) throws InterruptedException {
        // Polls in real time, draining the looper after each 20 ms sleep, for up to 250 rounds
        // (about 5 s). Timer ticks that depend on wall-clock time can then reach the screen.
        for (int i = 0; i < 250 && !expected.equals(text(act.timerText)); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals(expected, text(act.timerText));
    }

    /** The timer ticks "HH:MM:SS" (past an hour here) into tv_timer each second and stops on destroy. */
    @Test
    public void timerTicksIntoScreenAndStopsOnDestroy() throws Exception {
        open();
        ServiceController<GASTimer_Service> s = Robolectric.buildService(GASTimer_Service.class).create();
        // Moving startTime back by 3725000 ms, which is 1 h 2 min 5 s, makes the first tick read
        // "01:02:05".
        s.get().startTime -= 3725000;
        tick("01:02:05");
        idle(1000);
        tick("01:02:06");
        s.destroy();
        idle(0);
        // The broadcast count is taken after destroy. It must stay the same across 1.1 s of real
        // time, which proves the ticking stopped.
        int n = shadowOf(app).getBroadcastIntents().size();
        Thread.sleep(1100);
        idle(0);
        assertEquals(n, shadowOf(app).getBroadcastIntents().size());
        // Destroying the service leaves "finish" set to true in the default preferences.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("finish", false));
    }

    /** While connected the screen gets traffic counters once a second. */
    @Test
    public void connectedScreenGetsTrafficEverySecond() {
        open();
        connect("us");
        // The unit text and the gauge are given other values first, so the next once-a-second
        // update shows up as a reset to zero.
        act.unitUploadText.setText("x");
        act.speedometer.k(7);
        idle(1000);
        assertEquals("Up 0 B Down 0 B 0.0", traffic());
    }

    /** Amounts and units switch at 1024; the gauge shows whole millions of rx in its locale. */
    @Test
    public void trafficTextsAcrossUnitBoundaries() {
        open();
        // 1023 stays in bytes, while 1024 becomes "1.0 KiB". With 1048575 and 1048576, the first
        // is still shown as 1024.0 KiB after rounding and the second is the first MiB. The gauge
        // shows whole millions: 1048576 gives 1.0.
        act.J(1023, 1024);
        assertEquals("Up 1023 B Down 1.0 KiB 0.0", traffic());
        act.J(1048575, 1048576);
        assertEquals("Up 1024.0 KiB Down 1.0 MiB 1.0", traffic());
        // The locale is switched only while the screen is built and is restored right after. The
        // "2,0" for 2500000 shows the screen keeps the decimal comma of the locale it was built
        // in.
        Locale.setDefault(Locale.GERMANY);
        open();
        Locale.setDefault(Locale.US);
        act.J(0, 2_500_000);
        assertEquals("2,0", act.speedometer.getSpeedText());
    }

    /** Disconnect asks first; cancel keeps the VPN; disconnect goes idle, resets the timer, vibrates. */
    @Test
    public void disconnectReturnsToIdle() {
        open();
        // An empty country code ends up connected to Germany.
        connect("");
        assertEquals("Germany", text(act.countryNameText));
        // While connected, the server list is blocked with a toast instead of opening.
        act.findViewById(R.id.serverStatusContainer).performClick();
        assertEquals("VPN already connected, please disconnect it first", toast());
        act.connectButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the VPN connected.
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        // A non-zero timer value makes the reset to "00:00:00" on disconnect visible.
        act.timerText.setText("00:00:07");
        act.connectButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.disconnect).performClick();
        idle(100);
        assertEquals("Disconnecting…", info());
        assertEquals("00:00:00", text(act.timerText));
        // Disconnecting stops the timer service. About 600 ms later the screen is idle again.
        service(shadowOf(app).getNextStoppedService());
        idle(600);
        assertEquals("Not connected", info());
        assertFalse(act.rippleBackground.isRippleAnimationRunning());
        assertEquals(200, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    /** Each state maps to its screen; unmapped states change nothing. */
    @Test
    public void stateMapCases() throws Exception {
        open();
        // Every t2 value is fed straight into the updateConnectionState callback.
        g.b.i.l.a<t2> cb = callback(GASConnectVPNActivity.class, "updateConnectionState", act);
        StringBuilder got = new StringBuilder();
        for (t2 s : t2.values()) {
            // Each round starts from the marker values "-", "9" and gauge 5, so the record shows
            // which fields a state leaves unchanged.
            act.connectionInfoText.setText("-");
            act.timerText.setText("9");
            act.speedometer.k(5);
            cb.b(s);
            idle(10);
            // Each entry holds the ordinal, info text, timer, gauge text, R when the ripple runs
            // and L when the loader is visible, followed by "|".
            got.append(s.ordinal()).append(info()).append(act.timerText.getText()).append(act.speedometer.getSpeedText())
                    .append(act.rippleBackground.isRippleAnimationRunning() ? "R" : "").append(act.loaderView.getVisibility() == View.VISIBLE ? "L|" : "|");
        }
        // For example, 1 shows Connected and starts the ripple. 2 and 3 zero the gauge and stop
        // the ripple. 7 also resets the timer. 0, 4, 5 and 8 keep the "-" info. The loader, once
        // shown at 6, stays visible through 8.
        assertEquals("0-95.0|1Connected95.0R|2Not connected90.0|3Paused90.0|4-95.0|5-95.0|6Connecting…95.0L|"
                + "7Disconnecting…00:00:000.0L|8-95.0L|", got.toString());
    }

    /** A failed start toasts and closes the dialog; errors map to toasts on both screens and via n0. */
    @Test
    public void errorsMapToToasts() {
        open();
        // "zz" has no server, so the start fails with a toast, the dialog closes and the screen
        // stays idle.
        connect("zz");
        assertEquals("Error: no server in zz", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Not connected", info());
        idle(2000);
        assertNull(shadowOf(act).getNextStartedActivity());
        GASVpnServerListActivity list = Robolectric.buildActivity(GASVpnServerListActivity.class).create().get();
        // The array holds pairs of a throwable and its expected toast. The last pair expects null,
        // meaning a plain RuntimeException shows no toast.
        Object[] cases = {new i_2("x"), "Check internet connection", new q("x"), "User revoked freevpn permissions",
                new o_2("x"), "User canceled to grant freevpn permissions",
                new g.b.i.t.k_2("x", 181), "Connection with freevpn server was lost",
                new g.b.i.t.k_2("x", 191), "Client traffic exceeded", new g.b.i.t.k_2("x", 1), "Error in VPN transport",
                new n_2("x"), "Error in VPN Service", new PartnerApiException("NOT_AUTHORIZED"), "User unauthorized",
                new PartnerApiException("TRAFFIC_EXCEED"), "Server unavailable",
                new PartnerApiException("X"), "Other error. Check PartnerApiException constants", new RuntimeException("x"), null};
        for (int i = 0; i < cases.length; i += 2) {
            Throwable t = (Throwable) cases[i];
            // Each pair is run on both the connect screen and the list. The toast record is reset
            // first, so a null expectation cannot be met by an older toast.
            for (Runnable r : new Runnable[]{() -> act.showConnectionError(t), () -> list.onError(t)}) {
                ShadowToast.reset();
                r.run();
                assertEquals(t.toString(), cases[i + 1], toast());
            }
        }
        // n0 on each screen has to give the same toasts as the direct calls above.
        act.n0(new q("x"));
        assertEquals("User revoked freevpn permissions", toast());
        list.n0(new i_2("x"));
        assertEquals("Check internet connection", toast());
    }

    /** No network: the no-connection dialog replaces login, answers both taps, closes the screen. */
    @Test
    public void noNetworkShowsNoConnectionDialog() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open();
        // Without a network, no login is attempted.
        assertFalse(loggedIn());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        act.findViewById(R.id.serverStatusContainer).performClick();
        act.connectButton.performClick();
        idle(10);
        // Three dialogs are shown in all: the startup one and one for each of the two taps.
        // Neither tap opens a screen.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(act).getNextStartedActivity());
        d.findViewById(R.id.txtClose).performClick();
        assertTrue(act.isFinishing());
    }

    /** imgBack is back on the connect and list screens; back on the connected screen shows a loaded ad. */
    @Test
    public void backButtons() {
        open();
        act.findViewById(R.id.imgBack).performClick();
        assertTrue(act.isFinishing());
        GASVpnServerListActivity list = Robolectric.buildActivity(GASVpnServerListActivity.class).setup().get();
        list.findViewById(R.id.imgBack).performClick();
        assertTrue(list.isFinishing());
        GASConnectedActivity c = Robolectric.buildActivity(GASConnectedActivity.class).setup().get();
        c.backButton.performClick();
        // The connected screen's back button logs exactly once under BackPressHelper.
        assertEquals(1, ShadowLog.getLogsForTag("BackPressHelper").size());
        // An empty subclass with unit id "u" is placed as the loaded interstitial. Back must then
        // show it and keep the screen open.
        g.f.b.a.a.a0.a ad = new g.f.b.a.a.a0.a("u") { };
        AdLoader.getInstance().interstitialAd = ad;
        c.onBackPressed();
        assertTrue(ad.shown);
        assertFalse(c.isFinishing());
    }
}

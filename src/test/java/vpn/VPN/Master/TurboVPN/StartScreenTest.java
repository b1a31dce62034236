/*
 * Robolectric tests of the start screen's buttons (start, share, rate, privacy, more and back) and
 * of the rate prompt, whose launch count, remind time and agree flag live in the
 * "android_rate_pref_file" preferences. reset clears statics and builds a fresh activity, which
 * also counts as a launch for the prompt. The helpers tap a view and pop the next started intent,
 * write prompt preferences and relaunch, or press an AlertDialog button and read the last message
 * the activity logged. Some tests turn on activity resolution so that only one URL can be opened.
 */
package vpn.VPN.Master.TurboVPN;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    static final String PKG = "vpn.VPN.Master.TurboVPN", WEB = "http://play.google.com/store/apps/details?id=" + PKG;
    static final long DAY = 86400000L, HOUR = 3600000L;
    final Application app = RuntimeEnvironment.getApplication();
    GASStartActivity a;

    @Before
    public void reset() {
        i.a.a.a.g = null;
        App.privacyPolicy = "";
        App.admobStatus = 0;
        App.admobBanner1 = "ca-app-pub-0000000000000000/1";
        // This setup is the first launch of each test, so the later launch() calls are the second
        // and third.
        a = Robolectric.buildActivity(GASStartActivity.class).setup().get();
    }

    Intent tap(int id) {
        a.findViewById(id).performClick();
        // Pops the next started intent, or returns null if the tap started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    Dialog tapIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        return d;
    }

    Dialog rateDialog() {
        tap(R.id.iv_rate);
        return ShadowDialog.getLatestDialog();
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("android_rate_pref_file", 0);
    }

    void onlyResolves(String url) {
        // With resolution checking on, startActivity fails for any intent no activity answers.
        // Only the web store URL is registered, so the code has to fall back to it.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), new ResolveInfo());
    }

    AlertDialog launch() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        a = Robolectric.buildActivity(GASStartActivity.class).setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no new AlertDialog appeared during the launch, meaning no rate prompt.
        return d == before ? null : d;
    }

    String press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        // After idling, the button's callback has logged under the activity's class name, for
        // example "-1", "-2" or "-3" for the positive, negative and neutral buttons.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(GASStartActivity.class.getName());
        return logs.get(logs.size() - 1).msg;
    }

    boolean prompts(int launches, long remind, boolean agree) {
        // commit writes synchronously, so the values are in place before the new activity reads
        // them.
        prefs().edit().putInt("android_rate_launch_times", launches).putLong("android_rate_remind_interval", remind)
                .putBoolean("android_rate_is_agree_show_dialog", agree).commit();
        return launch() != null;
    }

    /** Start opens the connect screen. */
    @Test
    public void startOpensConnectScreen() {
        assertEquals(GASConnectVPNActivity.class.getName(), tap(R.id.iv_start).getComponent().getClassName());
    }

    /** Share starts a chooser for a plain-text send with the app name and the store link. */
    @Test
    public void shareStartsChooser() {
        Intent chooser = tap(R.id.iv_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(a.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PKG));
    }

    /** The rate dialog: not cancelable, an ad fills it, later dismisses, rate now opens the market or the web store. */
    @Test
    public void rateDialog_laterAndRateNow() {
        Dialog d = rateDialog();
        assertFalse(shadowOf(d).isCancelable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the ad view placed in adLayout has children, which shows the ad filled
        // it.
        assertTrue(((ViewGroup) ((ViewGroup) d.findViewById(R.id.adLayout)).getChildAt(0)).getChildCount() > 0);
        assertFalse(tapIn(d, R.id.iv_rate_later).isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(tapIn(rateDialog(), R.id.iv_rate_now).isShowing());
        assertEquals("market://details?id=" + PKG, shadowOf(a).getNextStartedActivity().getDataString());
        onlyResolves(WEB);
        assertFalse(tapIn(rateDialog(), R.id.iv_rate_now).isShowing());
        assertEquals(WEB, shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** Privacy opens App.privacyPolicy, or the fixed policy page when it is empty. */
    @Test
    public void privacyOpensConfiguredOrFixedPage() {
        // With privacyPolicy empty, the fixed policy page opens.
        assertEquals("https://policy.example/app-privacy-policy.html", tap(R.id.iv_privacy).getDataString());
        App.privacyPolicy = "https://config.example/privacy";
        assertEquals(App.privacyPolicy, tap(R.id.iv_privacy).getDataString());
    }

    /** More opens the developer page in its own task, or the app's web store page when nothing answers. */
    @Test
    public void moreOpensDeveloperPage() {
        Intent i = tap(R.id.iv_more);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", i.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // Masks the flags so that only these three bits must be set and any others are ignored.
        assertEquals(flags, i.getFlags() & flags);
        onlyResolves(WEB);
        assertEquals(WEB, tap(R.id.iv_more).getDataString());
    }

    /** The rate prompt: install date kept, shown on the third launch with three buttons that act and call back. */
    @Test
    public void ratePromptOnThirdLaunch() {
        // The install date is stored on the first launch and must stay the same on later launches.
        long installed = prefs().getLong("android_rate_install_date", 0);
        assertTrue(installed > 0);
        // The second launch shows no prompt and the third one does.
        assertNull(launch());
        AlertDialog d = launch();
        assertEquals(installed, prefs().getLong("android_rate_install_date", 0));
        assertEquals(a.getString(R.string.rate_dialog_title), shadowOf(d).getTitle());
        assertEquals(a.getString(R.string.rate_dialog_message), shadowOf(d).getMessage());
        assertEquals(a.getString(R.string.rate_dialog_ok), d.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals(a.getString(R.string.rate_dialog_cancel), d.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertEquals(a.getString(R.string.rate_dialog_no), d.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertEquals("-1", press(d, AlertDialog.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + PKG, shadowOf(a).getNextStartedActivity().getDataString());
        // Rating opens the market and turns the agree flag off, so the prompt stops.
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        prefs().edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
        long t0 = System.currentTimeMillis();
        assertEquals("-3", press(launch(), AlertDialog.BUTTON_NEUTRAL));
        // Neutral stores the current time as the remind time and keeps the agree flag on.
        assertTrue(prefs().getLong("android_rate_remind_interval", 0) >= t0);
        assertTrue(prefs().getBoolean("android_rate_is_agree_show_dialog", false));
        // The remind time is cleared so the next launch prompts again for the negative button.
        prefs().edit().putLong("android_rate_remind_interval", 0).commit();
        assertEquals("-2", press(launch(), AlertDialog.BUTTON_NEGATIVE));
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
    }

    /** The prompt's rules: launch count below and at three, remind interval not yet passed and passed, agree flag off. */
    @Test
    public void ratePromptRules() {
        long now = System.currentTimeMillis();
        // The stored count plus this launch must reach three: 1 stored gives no prompt and 2 gives
        // a prompt. With 5 launches, a remind time just under two days ago blocks the prompt and
        // just over two days allows it. A false agree flag blocks it regardless.
        assertFalse(prompts(1, 0, true));
        assertTrue(prompts(2, 0, true));
        assertFalse(prompts(5, now - 2 * DAY + HOUR, true));
        assertTrue(prompts(5, now - 2 * DAY - HOUR, true));
        assertFalse(prompts(5, 0, false));
    }

    /** Back shows the exit dialog, not cancelable: no dismisses it, yes finishes the activity and dismisses it. */
    @Test
    public void backShowsExitDialog() {
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(d).isCancelable());
        assertFalse(tapIn(d, R.id.iv_exit_no).isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // A second back opens a new exit dialog, whose yes button closes it and finishes the
        // activity.
        assertFalse(tapIn(d = ShadowDialog.getLatestDialog(), R.id.iv_exit_yes).isShowing());
        assertTrue(a.isFinishing());
    }
}

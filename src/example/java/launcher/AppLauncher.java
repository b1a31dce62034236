/*
 * Runs the app under Robolectric the way a user would and prints what each step leaves on screen.
 * launch starts the config server, then steps installs an exit-catching SecurityManager, opens the
 * manifest's launcher activity and passes each token of the steps property to run, calling show
 * after each one. The class keeps its own back stack of activity controllers: open pushes one, and
 * settle advances the main looper in 100 ms slices. After every slice, transitions starts or stops
 * services, records notification changes, opens activities the app started and pops finished ones.
 * All fields are state these methods share for a single run.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

/**
 * Starts the app as a phone does (the Application and the launcher activity come from the
 * manifest) with the config-server stand-in answering, then runs the user steps given in
 * -Dsteps ("tap:&lt;id name&gt;", "back", "wait:&lt;seconds&gt;", "launch" to open the app again
 * in the same process, "open" to stop on its splash, "offline", "online", "traffic:&lt;tx&gt;:&lt;rx&gt;"),
 * printing the screen after each.
 * Run: mvn test -Dtest=AppLauncher -Dsteps="tap:iv_start" (surefire runs no class of this name).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Back stack of activity controllers, newest last; top() reads the last one, open appends and
     * transitions removes those whose activity is finishing.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Request code per activity opened for a result; an entry exists only for a non-negative code
     * and is removed when that activity finishes on top, at which point its result goes to the
     * activity below.
     */
    private final Map<ActivityController<? extends Activity>, Integer> requestCodes = new HashMap<>();
    /**
     * One controller per service class name, so a second start of the same service only runs
     * startCommand again; a stop destroys it and drops the entry.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Notifications seen on the previous transitions pass, by id, so the next pass can tell new or
     * replaced ones from cancelled ones.
     */
    private final Map<Integer, Notification> notifications = new HashMap<>();
    /**
     * Lines gathered by transitions between two screens; show prints them and then clears them.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The active network as first seen by an offline or online step, kept so that online can
     * restore it after offline cleared it.
     */
    private NetworkInfo network;
    /**
     * Number of toasts already reported, so show prints a toast only when the count has grown
     * since the last step.
     */
    private int toasts;
    /**
     * Size of the Robolectric log when the current step began; after an exit only entries from
     * this index on are printed.
     */
    private int logs;
    /**
     * Step counter shared by the printed header and the screenshot file name, so step 3 writes
     * step-3.png.
     */
    private int step;

    @Test
    public void launch() throws Exception {
        // Port and data file come from system properties, defaulting to 18480 and the stub config
        // file; the finally block stops the server even when a step throws.
        int port = Integer.parseInt(System.getProperty("config.port", "18480"));
        HttpServer server = ConfigServer.start(port, new File(System.getProperty("config.data", "stubs/data/ad-config.json")));
        try {
            steps();
        } finally {
            // Clearing the manager is allowed because its checkPermission accepts everything; once
            // it is gone, System.exit ends the JVM again.
            System.setSecurityManager(null);
            server.stop(0);
        }
    }

    private void steps() throws Exception {
        // Every permission check passes, so the app and Robolectric run unchanged, but System.exit
        // throws instead of ending the JVM; the step loop catches that exception to report the
        // exit and stop.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("process ended with System.exit(" + status + ")");
            }
        });
        launchApp();
        show("splash done");
        // Tokens are split on whitespace or commas after trimming, so "tap:iv_start, wait:3 back"
        // gives three steps; an empty property runs none, and only the launch screens are shown.
        String steps = System.getProperty("steps", "").trim();
        for (String s : steps.isEmpty() ? new String[0] : steps.split("[\\s,]+")) {
            try {
                run(s);
            } catch (SecurityException e) {
                // On an exit, the step's log lines at INFO and above are printed, starting from
                // the index run recorded, followed by the exit message; no screen is shown for
                // that step and the remaining steps are skipped.
                for (ShadowLog.LogItem log : ShadowLog.getLogs().subList(logs, ShadowLog.getLogs().size())) {
                    if (log.type >= Log.INFO) {
                        System.out.println("log: " + log.tag + ": " + log.msg);
                    }
                }
                System.out.println("== " + e.getMessage());
                return;
            }
            // Reached for every step that did not exit, including ones that only printed a
            // warning.
            show(s);
        }
    }

    /** Opens the launcher activity of the manifest, as the home screen does, and stops on the splash. */
    private Intent openApp() throws Exception {
        // The launch intent is resolved from the manifest, so its component is the launcher
        // activity; it opens with no request code, and one 100 ms slice lets work posted during
        // creation begin.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch, null);
        settle(100);
        return launch;
    }

    /** Starts the launcher activity of the manifest, as the home screen does, and runs it until it leaves the splash. */
    private void launchApp() throws Exception {
        Intent launch = openApp();
        show("launch (splash)");
        // Polls in 100 ms slices while the launcher activity is still on top, comparing class
        // names with the launch intent's component, for at most 150 rounds (about 15 s).
        for (int i = 0; i < 150 && top().getClass().getName().equals(launch.getComponent().getClassName()); i++) {
            settle(100);
        }
        // One more second after leaving the splash lets the next screen run its first posted work
        // before it is shown.
        settle(1000);
    }

    private void run(String s) throws Exception {
        // Recorded first, so that an exit during this step prints only the logs this step
        // produced.
        logs = ShadowLog.getLogs().size();
        // After the last activity has finished, only launch, open, offline and online can run;
        // tap, back, wait and traffic steps are reported and skipped.
        if (stack.isEmpty() && !s.matches("launch|open|offline|online")) {
            System.out.println("!! the app has finished: " + s + " not run");
        } else if (s.equals("launch")) {
            launchApp();
        } else if (s.equals("open")) {
            openApp();
        } else if (s.equals("offline") || s.equals("online")) {
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // The first offline or online step saves the current network; offline then clears the
            // active network and online puts the saved one back, so offline followed by online
            // returns to the starting state.
            if (network == null) {
                network = manager.getActiveNetworkInfo();
            }
            shadowOf(manager).setActiveNetworkInfo(s.equals("online") ? network : null);
        } else if (s.startsWith("traffic:")) {
            String[] bytes = s.split(":");
            // Adds the given byte counts to the current totals; Math.max treats the negative
            // UNSUPPORTED value as 0, so "traffic:500:2000" on fresh stats sets tx to 500 and rx
            // to 2000.
            ShadowTrafficStats.setTotalTxBytes((int) (Math.max(0, TrafficStats.getTotalTxBytes()) + Long.parseLong(bytes[1])));
            ShadowTrafficStats.setTotalRxBytes((int) (Math.max(0, TrafficStats.getTotalRxBytes()) + Long.parseLong(bytes[2])));
        } else if (s.equals("back")) {
            // Back goes first to the top activity's showing dialog, as on a phone, and only
            // otherwise to the activity; half a second then lets transitions pop an activity that
            // finished.
            Dialog dialog = topDialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                top().onBackPressed();
            }
            settle(500);
        } else if (s.startsWith("wait:")) {
            // wait:3 becomes settle(3000), which runs 30 slices of 100 ms.
            settle(Long.parseLong(s.substring(5)) * 1000);
        } else if (s.startsWith("tap:")) {
            String name = s.substring(4);
            Application app = RuntimeEnvironment.getApplication();
            // The name is looked up first as an app id, then as a framework id such as button1 in
            // alert dialogs; 0 from both lets findTapTarget still treat it as a row name.
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            if (id == 0) {
                id = app.getResources().getIdentifier(name, "id", "android");
            }
            // While a dialog shows, a tap reaches only that dialog, as on a phone.
            Dialog dialog = topDialog();
            View view = findTapTarget((dialog != null ? dialog.getWindow() : top().getWindow()).getDecorView(), id, name);
            if (view == null) {
                // When the dialog lacks the view, the activity behind it is searched only to
                // choose the message; nothing is clicked and the screen does not settle.
                boolean behind = dialog != null && findTapTarget(top().getWindow().getDecorView(), id, name) != null;
                System.out.println("!! " + (behind ? name + " is behind the dialog, not reachable" : "no view with id " + name + " on screen"));
                return;
            }
            // performClick runs the click listener at once; settling afterwards lets started
            // activities open and dialogs show before the screen is printed.
            view.performClick();
            settle(500);
        } else {
            System.out.println("!! unknown step " + s + " (use tap:<id>, back, wait:<seconds>, launch, open, offline, online, traffic:<tx>:<rx>)");
        }
    }

    /** A view of that id, or the first row of a list when the name is "row<N>" (row0 is the first). */
    private View findTapTarget(View root, int id, String name) {
        // A resolved id always wins, so a real id named like row0 is not taken as a row.
        if (id != 0) {
            return root.findViewById(id);
        }
        if (name.startsWith("row") && root instanceof ViewGroup) {
            ViewGroup list = findList((ViewGroup) root);
            // For "row2" the index is 2, the third child of the first RecyclerView found; only
            // laid-out children count, so an index past them gives null.
            int index = Integer.parseInt(name.substring(3));
            return list != null && index < list.getChildCount() ? list.getChildAt(index) : null;
        }
        return null;
    }

    private ViewGroup findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first search on the class-name suffix, so any RecyclerView class matches
            // without a compile-time dependency; the search stops at the first match and does not
            // look inside it.
            if (child.getClass().getName().endsWith("RecyclerView")) {
                return (ViewGroup) child;
            }
            if (child instanceof ViewGroup) {
                ViewGroup found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper in step with real time, in small slices, so network and timer threads keep up. */
    private void settle(long millis) throws Exception {
        // Runs one slice per 100 ms started, so settle(250) runs three slices and advances 300 ms.
        // The real sleep gives background threads, such as the config request, time matching the
        // looper's clock. transitions runs after each slice, so activities started mid-wait open
        // at once.
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            transitions();
        }
    }

    private void transitions() {
        Application app = RuntimeEnvironment.getApplication();
        // Rebuilds the id-to-notification map on every pass. An id counts as posted when it is new
        // or now holds a different Notification object, compared by reference, and any id missing
        // now counts as cancelled; the new map then replaces the old snapshot.
        Map<Integer, Notification> active = new HashMap<>();
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            active.put(posted.getId(), posted.getNotification());
            if (notifications.get(posted.getId()) != posted.getNotification()) {
                events.add("notification posted: " + describe(posted.getNotification()));
            }
        }
        for (Map.Entry<Integer, Notification> old : notifications.entrySet()) {
            if (!active.containsKey(old.getKey())) {
                events.add("notification cancelled: " + describe(old.getValue()));
            }
        }
        notifications.clear();
        notifications.putAll(active);
        Intent service;
        // Drains the queued service starts; a controller is created once per class and
        // startCommand runs on every start, so two starts give one create and two start commands.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            String name = service.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(serviceClass(name), service).create());
            }
            services.get(name).startCommand(0, 1);
            System.out.println("-- service started: " + name);
        }
        // A stop for a service never started through this loop finds no controller and is ignored.
        while ((service = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> controller = services.remove(service.getComponent().getClassName());
            if (controller != null) {
                controller.destroy();
                System.out.println("-- service stopped: " + service.getComponent().getClassName());
            }
        }
        // Scans the activities from the top down for their queued startActivity calls. Components
        // of this package open in the app, keeping the request code only when it is not negative,
        // while intents without a component or aimed at another package are only printed.
        // Activities pushed by open during the scan sit above index i and are not revisited in
        // this pass.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ShadowActivity shadow = shadowOf(stack.get(i).get());
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null) {
                Intent intent = next.intent;
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(intent, next.requestCode >= 0 ? next.requestCode : null);
                } else {
                    System.out.println("-- intent sent out of the app: " + describe(intent));
                }
            }
        }
        // Pops finishing activities from the top down, reading wasTop before the removal. When it
        // held, the activity below restarts, receives the result if a request code was stored, and
        // resumes before the finished one stops and is destroyed, the order a phone uses. Two
        // finishing top activities chain this way; a finishing activity lower in the stack is only
        // torn down.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                controller.pause();
                if (wasTop && !stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    below.restart();
                    Integer code = requestCodes.remove(controller);
                    if (code != null) {
                        ShadowActivity finished = shadowOf(controller.get());
                        // receiveResult gets the finished activity's starting intent, its result
                        // code and its result data, and Robolectric matches them to the request
                        // the activity below recorded.
                        shadowOf(below.get()).receiveResult(controller.getIntent(), finished.getResultCode(), finished.getResultIntent());
                    }
                    below.resume();
                }
                controller.stop().destroy();
            }
        }
    }

    private void open(Intent intent, Integer requestCode) {
        // Mirrors a phone's order: the old top pauses, setup takes the new activity through create
        // to resume, then the old top stops.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        stack.add(controller);
        if (requestCode != null) {
            requestCodes.put(controller, requestCode);
        }
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent's component must be set; a class that cannot be loaded ends the run with
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Service> serviceClass(String name) {
        try {
            return (Class<? extends Service>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        // Fails on an empty stack, so show and run check stack.isEmpty() first.
        return stack.get(stack.size() - 1).get();
    }

    /** The newest dialog showing over the top activity; dialogs of the activities below it are hidden. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans the shown-dialog list from its newest end, skipping dialogs that are hidden or
        // belong to another activity.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && owner(shown.get(i)) == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps base contexts, such as the theme wrapper a dialog usually gets, until an
        // Activity or a non-wrapper remains; null means the dialog has no activity owner and never
        // counts as on screen.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void show(String what) throws Exception {
        // The counter rises before anything is printed, so the header and the screenshot share one
        // number; queued events print first and are then cleared.
        step++;
        System.out.println("== step " + step + ": " + what);
        for (String event : events) {
            System.out.println(event);
        }
        events.clear();
        if (stack.isEmpty()) {
            System.out.println("activity: none (the app has finished)");
            return;
        }
        Activity activity = top();
        // The uptime is Robolectric's clock, which settle's idle calls advance, so it shows how
        // far the looper has been run.
        System.out.println("activity: " + activity.getClass().getName() + " @" + android.os.SystemClock.uptimeMillis());
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("texts: " + texts);
        // Lists every showing dialog of the top activity, older ones too, whereas the screenshot
        // draws only the newest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog) == activity) {
                List<String> dialogTexts = new ArrayList<>();
                collect(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("dialog: " + dialogTexts);
            }
        }
        int shownToasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        // Prints only the latest toast text, so two toasts in one step show as one line.
        if (shownToasts > toasts) {
            toasts = shownToasts;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        File file = new File("target/screens/step-" + step + ".png");
        file.getParentFile().mkdirs();
        View decor = activity.getWindow().getDecorView();
        // Width and height are raised to at least 1 because createBitmap rejects a zero size,
        // which a window that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // A translucent black layer dims the activity, then the dialog is centred: a 1080-wide
            // window and a 900-wide dialog give an x offset of 90; restore undoes the translation.
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }

    private void collect(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden branch is skipped whole; texts come in
        // depth-first order and empty ones are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private String describe(Notification notification) {
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        // Gives the title, then the text when there is one; a missing title prints as null.
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + (text != null ? ": " + text : "");
    }

    private String describe(Intent intent) {
        // Shows the action, the data, a nested EXTRA_INTENT such as chooser intents carry, and
        // non-zero flags in hex.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                + (inner != null ? " [" + inner.getAction() + " " + inner.getExtras() + "]" : "")
                + (intent.getFlags() != 0 ? " flags=0x" + Integer.toHexString(intent.getFlags()) : "");
    }
}

/*
 * Shows a full-screen splash screen and, when the network is available, builds a shared HTTP
 * client from AdConfig.baseUrl once, creates a proxy-backed AdIdService and requests the ad id for
 * this package, handing the reply to ServerConfigCallback. With no network it adds a
 * NoConnectionDialog that cannot be cancelled instead. Either way it then initializes the mobile
 * ads settings singleton vt under its lock, registering a callback that logs each adapter's
 * status, and finally creates an AppOpenManager for this activity. The client is kept in
 * AdConfig.retrofitClient, so later launches reuse it instead of rebuilding it.
 */
package vpn.VPN.Master.TurboVPN;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import g.f.b.a.e.a.dr;
import g.f.b.a.e.a.hf0;
import g.f.b.a.e.a.iv;
import g.f.b.a.e.a.n50;
import g.f.b.a.e.a.r50;
import g.f.b.a.e.a.rt;
import g.f.b.a.e.a.st;
import g.f.b.a.e.a.ut;
import g.f.b.a.e.a.vt;
import g.f.b.a.e.a.zu;
import g.f.d.k_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import k.d0;
import k.z;

import n.b0;
import n.c0;
import n.g_2;
import n.i_2;
import n.t;
import n.x;

import app.ui.handlers.ServerConfigCallback;
import app.ads.ui.NoConnectionDialog;
import app.ads.net.AdConfig;
import app.ads.net.AdIdService;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.MainAppData.util.AppOpenManager;

public class GASSplashActivity extends AppCompatActivity {

    public static int splashDelay = 5000;
    public String splashTag = "Activity_Splash";
    /**
     * Native method; it can be called only after the static block below has loaded native-lib.
     */
    public static native String getDATA();

    static {
        // Runs when the class is first initialized; if the library cannot be found, an
        // UnsatisfiedLinkError is thrown.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onBackPressed() {
        // Back runs ExitHandler.onExit first, then moves the task to the background, finishes the
        // activity and ends the process.
        ExitHandler.onExit();
        moveTaskToBack(true);
        finish();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Only the ad-id request and the offline dialog depend on this check; the ads
        // initialization and AppOpenManager below run in both cases.
        if(App.isNetworkAvailable()){
            // Build the shared Retrofit client once; the base URL must end with a slash.
            if (AdConfig.retrofitClient == null) {
                x platform = x.c;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                String baseUrl = AdConfig.baseUrl;
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                z.a urlBuilder = new z.a();
                urlBuilder.e(null, baseUrl);
                z httpUrl = urlBuilder.b();
                List<String> pathSegments = httpUrl.g_3;
                // A base whose path ends in /api/ parses to the segments ["api", ""] and passes,
                // while one ending in /api gives ["api"] and throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                }
                k_2 gson = new k_2();
                converterFactories.add(new n.h0.a.a(gson));
                d0 client = new d0(new d0.a());
                // The same executor goes to the default call adapter factory and to the client.
                Executor callbackExecutor = platform.a();
                ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
                i_2 defaultCallAdapterFactory = new i_2(callbackExecutor);
                // When platform.a is set, g_2.a is placed ahead of the default adapter factory;
                // otherwise only the default is added.
                adapterFactories.addAll(platform.a
                        ? Arrays.asList(new n.e_2.a[]{g_2.a, defaultCallAdapterFactory})
                        : Collections.singletonList(defaultCallAdapterFactory));
                // Capacity counts the given converters, the built-in n.c and t.a when platform.a
                // is set: one Gson factory with platform.a true gives 3.
                ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                allConverterFactories.add(new n.c());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
                // Both factory lists are wrapped unmodifiable, so code holding the shared client
                // cannot change them.
                AdConfig.retrofitClient = new c0(client, httpUrl, Collections.unmodifiableList(allConverterFactories),
                        Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
            }
            c0 retrofit = AdConfig.retrofitClient;
            // Proxy.newProxyInstance accepts only interfaces, so AdIdService is checked before the
            // proxy is built.
            if (!AdIdService.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks AdIdService and every interface it extends breadth-first, rejecting any that
            // declares type parameters; the message names AdIdService too when the offending type
            // is one of its super-interfaces.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(AdIdService.class);
            while (!deque.isEmpty()) {
                Class candidate = (Class) deque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != AdIdService.class) {
                        message.append(" which is an interface of ");
                        message.append(AdIdService.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(deque, candidate.getInterfaces());
            }
            // When retrofit.g is set, each non-static method is passed to retrofit.b up front,
            // skipping default methods when platform.a is set.
            if (retrofit.g) {
                x platform = x.c;
                for (Method method : AdIdService.class.getDeclaredMethods()) {
                    if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            // Every call on the proxy is routed to b0, which holds the client and the interface.
            AdIdService service = (AdIdService) Proxy.newProxyInstance(AdIdService.class.getClassLoader(),
                    new Class[]{AdIdService.class}, new b0(retrofit, AdIdService.class));
            // D is handed a ServerConfigCallback holding this activity, which handles the reply.
            service.fetchAdId(getApplicationContext().getPackageName()).D(new ServerConfigCallback(GASSplashActivity.this));
        }else {
            // Show the no-connection dialog without letting the user cancel it.
            FragmentManager fragmentManager = getSupportFragmentManager();
            NoConnectionDialog noConnectionDialog = new NoConnectionDialog();
            noConnectionDialog.setArguments(new Bundle());
            // These fields are set directly, and the fragment is then added with tag
            // No_Connection_Dialog through a transaction committed with false.
            noConnectionDialog.mDismissed = false;
            noConnectionDialog.mShownByMe = true;
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(0, noConnectionDialog, "No_Connection_Dialog", 1);
            transaction.commitInternal(false);
            noConnectionDialog.mCancelable = false;
            Dialog dialog = noConnectionDialog.mDialog;
            // mDialog may be null at this point; the check keeps this from throwing.
            if (dialog != null) {
                dialog.setCancelable(false);
            }
        }


        // For each entry in the status map, logs the adapter class with its description and
        // latency.
        g.f.b.a.a.y.c initializationStatusCallback = new g.f.b.a.a.y.c() {
            @Override
            public void a(g.f.b.a.a.y.b initializationStatus) {
                Map<String, g.f.b.a.a.y.a> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    g.f.b.a.a.y.a status = statusMap.get(adapterClass);
                    Log.d("SplashActivity", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.a(), status.b()));
                }
            }
        };

        // Initialize the Mobile Ads SDK once and report the adapter status to the callback.
        vt settingManager = vt.a();
        // Under the lock on settingManager.b: when d is set the callback only joins a_4; when e is
        // set it runs at once with settingManager.c(); otherwise d is set before the work starts,
        // so callers arriving meanwhile take the first branch.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                vt.a().a_4.add(initializationStatusCallback);
            } else if (settingManager.e) {
                initializationStatusCallback.a(settingManager.c());
            } else {
                settingManager.d = true;
                vt.a().a_4.add(initializationStatusCallback);
                try {
                    // Creates n50.b on first use only.
                    if (n50.b == null) {
                        n50.b = new n50();
                    }
                    n50.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.J2(new ut(settingManager));
                    settingManager.c.h4(new r50());
                    settingManager.c.b();
                    settingManager.c.t2(null, new g.f.b.a.c.b<>(null));
                    iv.a(this);
                    zu<Boolean> initializationFlag = iv.j3;
                    // If the iv.j3 flag reads false and settingManager.b() does not end in "0", a
                    // notice is logged, g_3 is replaced with an st and an rt carrying the callback
                    // is posted through hf0.b.
                    if (!dr.d.c.a(initializationFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        g.f.b.a.a.x.a.r3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g_3 = new st(settingManager);
                        hf0.b.post(new rt(settingManager, initializationStatusCallback));
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any step on settingManager.c is logged; d stays set,
                    // so later calls queue their callback rather than retrying.
                    g.f.b.a.a.x.a.M3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Created on every launch, whether or not the network was available; no reference is kept
        // here.
        new AppOpenManager(GASSplashActivity.this);
    }
}

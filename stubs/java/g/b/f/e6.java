// Stand-in for the VPN SDK instance; it also plays the device: login, VPN state, country, notification and traffic.
// A connect takes about a second; a running session pauses while the phone is offline and resumes when it is back;
// traffic is the device's total since the connect, as a VPN carries all of the phone's traffic.
package g.b.f;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.sdk.NotificationConfig;
import com.google.gson.Gson;

import g.b.a.j_2;
import g.b.a.l;
import g.b.c.c.f.d;
import g.b.i.l.e_2;
import g.b.i.l.h_2;
import g.b.i.n.n_2;
import g.b.i.u.k_2;
import g.b.i.w.t2;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

public class e6 {
    public static final Map<String, e6> a_4 = new HashMap<>();
    private static List<d> serverList;
    final Context ctx = App.instance;
    final List<h_2> listeners = new ArrayList<>();
    final t3 vpn = new t3(this);
    final k4 backend = new k4(this);
    final j6 hub = new j6(this);
    NotificationConfig notification;
    boolean loggedIn;
    t2 state = t2.IDLE;
    String country = "";
    long tx0, rx0;
    int run;

    public l6 a() {
        return vpn;
    }

    public k4 b() {
        return backend;
    }

    static void post(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    static synchronized List<d> servers() throws n_2 {
        if (serverList != null) return serverList;
        try (Reader r = new InputStreamReader(e6.class.getResourceAsStream("/vpn-servers.json"), StandardCharsets.UTF_8)) {
            return serverList = Arrays.asList(new Gson().fromJson(r, d[].class));
        } catch (Exception e) {
            throw new n_2("server list unavailable: " + e);
        }
    }

    String target(String c) throws n_2 {
        if (!loggedIn) throw new n_2("not logged in");
        if (state != t2.IDLE) throw new n_2("VPN is busy: " + state);
        for (d s : servers()) if (c == null || c.isEmpty() || s.a().equalsIgnoreCase(c)) return s.a();
        throw new n_2("no server in " + c);
    }

    void start(String c, g.b.i.l.b cb) {
        post(() -> {
            String to;
            try {
                to = target(c);
            } catch (n_2 e) {
                cb.a(e);
                return;
            }
            int r = ++run;
            set(t2.CONNECTING_VPN);
            // Only a one-second wait stands for the connect here, and no VPN interface is set up,
            // unlike the real SDK, whose session routes the phone's traffic through a tunnel.
            post(() -> {
                if (r != run) {
                    cb.a(new n_2("connection cancelled"));
                    return;
                }
                country = to;
                tx0 = Math.max(0, TrafficStats.getTotalTxBytes());
                rx0 = Math.max(0, TrafficStats.getTotalRxBytes());
                set(t2.CONNECTED);
                cb.b();
                post(() -> tick(r), 1000);
            }, 1000);
        }, 0);
    }

    j_2<Void> stop() {
        l<Void> s = new l<>();
        post(() -> {
            if (state == t2.IDLE) {
                s.b(null);
                return;
            }
            run++;
            set(t2.DISCONNECTING);
            post(() -> {
                country = "";
                set(t2.IDLE);
                s.b(null);
            }, 500);
        }, 0);
        return s.a;
    }

    void tick(int r) {
        if (r != run) return;
        boolean online = App.isNetworkAvailable();
        if (state == t2.CONNECTED && !online) set(t2.PAUSED);
        else if (state == t2.PAUSED && online) set(t2.CONNECTED);
        k_2 t = traffic();
        List<e_2> ls;
        synchronized (hub.d) {
            ls = new ArrayList<>(hub.d);
        }
        for (e_2 x : ls) x.J(t.tx, t.rx);
        post(() -> tick(r), 1000);
    }

    k_2 traffic() {
        if (state != t2.CONNECTED) return k_2.a;
        return new k_2(Math.max(0, TrafficStats.getTotalTxBytes() - tx0), Math.max(0, TrafficStats.getTotalRxBytes() - rx0));
    }

    void set(t2 s) {
        state = s;
        if (s == t2.IDLE && ctx != null) ctx.getSystemService(NotificationManager.class).cancel(1);
        notifyState();
        for (h_2 x : new ArrayList<>(listeners)) x.m0(s);
    }

    void notifyState() {
        NotificationConfig n = notification;
        if (ctx == null || n == null || (state != t2.CONNECTING_VPN && state != t2.CONNECTED)) return;
        boolean on = state == t2.CONNECTED;
        String title = on ? n.connectedTitle : n.connectingTitle;
        ctx.getSystemService(NotificationManager.class).notify(1, new Notification.Builder(ctx, n.channelId)
                .setSmallIcon(n.smallIconId)
                .setContentTitle(title != null ? title : n.title)
                .setContentText(on ? n.connectedText : n.connectingText)
                .setOngoing(true)
                .build());
    }
}

// Stand-in for the VPN SDK's static entry point: the SDK instance, state listeners, the state and the notification config.
package g.b.f;

import com.anchorfree.sdk.NotificationConfig;

import g.b.i.l.h_2;
import g.b.i.w.t2;

import java.util.List;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

public class c6 {
    private static e6 sdk;

    // One instance per application: a new App (a new process) starts from a fresh device state.
    public static synchronized e6 b() {
        if (sdk == null || sdk.ctx != App.instance) sdk = new e6();
        return sdk;
    }

    public static void a(h_2 listener) {
        List<h_2> ls = b().listeners;
        if (!ls.contains(listener)) ls.add(listener);
    }

    public static void e(h_2 listener) {
        b().listeners.remove(listener);
    }

    public static void c(g.b.i.l.a<t2> cb) {
        e6 s = b();
        j6.l.execute(() -> cb.b(s.state));
    }

    public static void d(NotificationConfig config) {
        e6 s = b();
        s.notification = config;
        s.notifyState();
    }
}

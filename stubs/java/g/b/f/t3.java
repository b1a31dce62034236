// Stand-in for the VPN SDK's VPN: a() starts a session, b() stops it; f gives delay tasks, e is the callback executor.
package g.b.f;

import android.util.Log;

import com.anchorfree.sdk.SessionConfig;

import g.b.a.j_2;

import java.util.concurrent.Executor;

public class t3 implements l6 {
    public final g.b.a.d f = new g.b.a.d();
    public final Executor e = j6.l;
    public SessionConfig session;
    private final e6 sdk;

    t3(e6 sdk) {
        this.sdk = sdk;
    }

    public void a(SessionConfig config, g.b.i.l.b cb) {
        session = config;
        Log.d("VPN", "Session for " + config.reason + " to '" + config.country + "' over " + config.transport
                + ", bypass rules: " + config.rules.size());
        sdk.start(config.country, cb);
    }

    public j_2<Void> b(String reason) {
        return sdk.stop();
    }
}

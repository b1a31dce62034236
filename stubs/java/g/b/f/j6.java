// Stand-in for the VPN SDK's hub: traffic listeners, the traffic source, executors and the connection info.
package g.b.f;

import android.os.Handler;
import android.os.Looper;

import g.b.a.j_2;
import g.b.i.l.e_2;
import g.b.i.u.u;
import g.b.i.w.t2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j6 {
    public static final Executor l = r -> new Handler(Looper.getMainLooper()).post(r);
    public final List<e_2> d = new ArrayList<>();
    public final n5 g_3;
    public final i6 i = new i6();
    private final e6 sdk;

    j6(e6 sdk) {
        this.sdk = sdk;
        g_3 = new n5(new u(sdk::traffic));
    }

    public static j6 c() {
        return c6.b().hub;
    }

    public j_2<w5> d() {
        return j_2.a(() -> new w5(sdk.state == t2.CONNECTED ? new g.b.c.c.i.c(sdk.country) : null), j_2.i);
    }
}

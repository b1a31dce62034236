// Stand-in for the ads SDK's settings manager: initialisation state, request configuration, status.
package g.f.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import g.f.b.a.a.p;

public final class vt {
    public interface Remote {
        void J2(ut listener) throws RemoteException;

        void h4(r50 creator) throws RemoteException;

        void b() throws RemoteException;

        void t2(String appId, g.f.b.a.c.b<?> context) throws RemoteException;
    }

    static vt h;
    public final Object b = new Object();
    public Remote c;
    public boolean d, e;
    public p f = new p(-1, -1, null, new ArrayList<>());
    public g.f.b.a.a.y.b g_3;
    public final List<g.f.b.a.a.y.c> a_4 = new ArrayList<>();

    public static synchronized vt a() {
        if (h == null) h = new vt();
        return h;
    }

    public g.f.b.a.a.y.b c() {
        synchronized (b) {
            return g_3 != null ? g_3 : new st(this);
        }
    }

    public String b() {
        return "ads-stand-in-1.0";
    }

    public void d(Context context) {
        if (c != null) return;
        // Unlike the SDK's remote service, this local one ignores the app id, context and adapter
        // creator, and b() only logs and posts the registered listener's callback.
        c = new Remote() {
            ut listener;

            public void J2(ut l) {
                listener = l;
            }

            public void h4(r50 creator) {
            }

            public void b() {
                Log.d("Ads", "Initialising");
                final ut l = listener;
                if (l != null) hf0.b.post(l::a);
            }

            public void t2(String appId, g.f.b.a.c.b<?> context) {
            }
        };
    }
}

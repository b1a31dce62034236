// Stand-in for the ads SDK's initialisation listener: marks the settings manager done and tells the waiting listeners.
package g.f.b.a.e.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import g.f.b.a.a.y.a;
import g.f.b.a.a.y.c;

public final class ut {
    final vt m;

    public ut(vt m) {
        this.m = m;
    }

    public void a() {
        Map<String, a> status = Collections.singletonMap("com.google.android.gms.ads.MobileAds", new a("Ready", 0));
        List<c> waiting;
        synchronized (m.b) {
            m.e = true;
            m.d = false;
            m.g_3 = () -> status;
            waiting = new ArrayList<>(m.a_4);
            m.a_4.clear();
        }
        for (c listener : waiting) listener.a(m.g_3);
    }
}

// Stand-in for the ads SDK's fallback status when initialisation is unavailable.
package g.f.b.a.e.a;

import java.util.Collections;
import java.util.Map;

import g.f.b.a.a.y.a;
import g.f.b.a.a.y.b;

public final class st implements b {
    final vt m;

    public st(vt m) {
        this.m = m;
    }

    @Override
    public Map<String, a> a() {
        return Collections.singletonMap("com.google.android.gms.ads.MobileAds", new a("Initialization unavailable for this session", 0));
    }
}

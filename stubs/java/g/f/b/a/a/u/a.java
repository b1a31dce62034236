// Stand-in for the ads SDK's app-open ad: a(activity) shows it once; a_2 is its load callback.
package g.f.b.a.a.u;

import android.app.Activity;

import g.f.b.a.a.m_2;
import g.f.b.a.e.a.FullScreenAd;

public abstract class a extends FullScreenAd {
    public a(String unitId) {
        super("app-open ad", unitId);
    }

    public void a(Activity activity) {
        show(activity);
    }

    public abstract static class a_2 {
        public void b(Object ad) {
        }

        public void a(m_2 error) {
        }
    }
}

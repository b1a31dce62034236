// Stand-in for the ads SDK's app-open load listener: hands the outcome to the app's callback.
package g.f.b.a.e.a;

import g.f.b.a.a.m_2;
import g.f.b.a.a.u.a;

public final class kk {
    final a.a_2 callback;
    final String unitId;

    public kk(a.a_2 callback, String unitId) {
        this.callback = callback;
        this.unitId = unitId;
    }

    void loaded(a ad) {
        callback.b(ad);
    }

    void failed(m_2 error) {
        callback.a(error);
    }
}

// Stand-in for the ads SDK's interstitial load callback: b(ad) loaded, a(error) failed.
package g.f.b.a.a.a0;

import g.f.b.a.a.m_2;

public abstract class b {
    public void b(Object ad) {
    }

    public void a(m_2 error) {
    }
}

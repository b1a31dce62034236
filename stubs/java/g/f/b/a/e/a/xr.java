// Stand-in for the ads SDK's app-open ad manager: c0(request) loads through the ads stand-in.
package g.f.b.a.e.a;

import g.f.b.a.a.u.a;

public final class xr {
    final String unitId;
    hq orientation;
    kk listener;

    xr(String unitId) {
        this.unitId = unitId;
    }

    public void u1(hq orientation) {
        this.orientation = orientation;
    }

    public void a2(kk listener) {
        this.listener = listener;
    }

    public void c0(ot request) {
        final kk l = listener;
        hf0.a("app-open ad", unitId, () -> l.loaded(new a(unitId) {}), () -> l.failed(hf0.c(unitId)));
    }
}

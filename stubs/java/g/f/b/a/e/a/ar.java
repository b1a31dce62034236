// Stand-in for the ads SDK's client api: makes the app-open ad manager.
package g.f.b.a.e.a;

public final class ar {
    xr a(String unitId) {
        return new xr(unitId);
    }
}

// Stand-in for the ads SDK's app-open manager factory: d() makes the manager through the client api.
package g.f.b.a.e.a;

import android.content.Context;

public final class qq {
    final ar api;
    final String unitId;

    public qq(ar api, Context context, bq size, String unitId, r50 creator) {
        this.api = api;
        this.unitId = unitId;
    }

    public Object d(Context context, boolean remote) {
        return api.a(unitId);
    }
}

// Stand-in for the ads SDK's request parcel factory: a(context, request) gives the request to load.
package g.f.b.a.e.a;

import android.content.Context;

public final class aq {
    public static final aq a = new aq();

    public ot a(Context context, ot request) {
        return request;
    }
}

// Stand-in for the ads SDK's adapter registry; nothing to register here.
package g.f.b.a.e.a;

import android.content.Context;

public final class n50 {
    public static n50 b;

    public void a(Context context, String appId) {
    }
}

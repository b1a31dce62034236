// Stand-in for the ads SDK's flag registry; j3 = initialisation available.
package g.f.b.a.e.a;

import android.content.Context;

public final class iv {
    public static zu<Boolean> j3 = new zu<>(true);

    public static void a(Context context) {
    }
}

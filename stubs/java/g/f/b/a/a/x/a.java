// Stand-in for the ads SDK's log and precondition helpers.
package g.f.b.a.a.x;

import android.util.Log;

public final class a {
    static final String TAG = "Ads";

    public static void r3(String msg) {
        Log.i(TAG, msg);
    }

    public static void M3(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void T3(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void d(Object o, String msg) {
        if (o == null) throw new NullPointerException(msg);
    }
}

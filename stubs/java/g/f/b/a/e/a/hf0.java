// Stand-in for the ads SDK's main-thread handler; a() answers a load on the main looper (300 ms fill, 1 s failure).
package g.f.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import g.f.b.a.a.m_2;

public final class hf0 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    public static void a(String kind, String unitId, Runnable filled, Runnable failed) {
        boolean real = unitId != null && !unitId.isEmpty() && !unitId.equals("null");
        Log.d("Ads", "Loading " + kind + " for unit " + unitId + (real ? ": fills" : ": no fill"));
        // Fill depends only on the unit id here; the ads SDK asks its servers.
        b.postDelayed(real ? filled : failed, real ? 300 : 1000);
    }

    public static m_2 c(String unitId) {
        return new m_2(3, "No fill for ad unit id: " + unitId);
    }
}

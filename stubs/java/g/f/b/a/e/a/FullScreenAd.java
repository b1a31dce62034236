// Stand-in for the ads SDK's full-screen ad core: shows at most once, reporting shown then dismissed.
package g.f.b.a.e.a;

import android.app.Activity;
import android.util.Log;

import g.f.b.a.a.l_2;

public abstract class FullScreenAd {
    public final String kind, unitId;
    public l_2 callback;
    public boolean shown;

    public FullScreenAd(String kind, String unitId) {
        this.kind = kind;
        this.unitId = unitId;
    }

    protected void show(Activity activity) {
        final l_2 cb = callback;
        if (shown) {
            Log.d("Ads", "Not showing " + kind + " " + unitId + ": already shown");
            if (cb != null) cb.b(new g.f.b.a.a.a(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        Log.d("Ads", "Showing " + kind + " " + unitId + " on " + activity);
        if (cb != null) {
            cb.c();
            // Dismissed follows at once; the ads SDK waits until the user closes the ad.
            hf0.b.post(cb::a);
        }
    }
}

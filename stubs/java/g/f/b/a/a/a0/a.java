// Stand-in for the ads SDK's interstitial ad: loads through the ads stand-in, d() shows it once.
package g.f.b.a.a.a0;

import android.app.Activity;
import android.content.Context;

import g.f.b.a.a.f_2;
import g.f.b.a.a.l_2;
import g.f.b.a.e.a.FullScreenAd;
import g.f.b.a.e.a.hf0;

public abstract class a extends FullScreenAd {
    public a(String unitId) {
        super("interstitial", unitId);
    }

    public static void a(Context context, final String unitId, f_2 request, final b callback) {
        hf0.a("interstitial", unitId, () -> callback.b(new a(unitId) {}), () -> callback.a(hf0.c(unitId)));
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        show(activity);
    }
}

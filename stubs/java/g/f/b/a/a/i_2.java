// Stand-in for the ads SDK's AdView: a load fills it with a plain grey "Ad" placeholder or fails.
package g.f.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import g.f.b.a.e.a.hf0;

public class i_2 extends FrameLayout {
    public String unitId;
    public g_2 size;
    public c listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(g_2 size) {
        this.size = size;
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        final String unit = unitId;
        // Nothing is fetched: a fill shows a grey box sized from the ad size, where the ads SDK
        // renders a served ad.
        hf0.a("banner", unit, () -> {
            float d = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams((int) (size.a * d), (int) (size.b * d)));
            if (listener != null) listener.f();
        }, () -> {
            if (listener != null) listener.c(hf0.c(unit));
        });
    }
}

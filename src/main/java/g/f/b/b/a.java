/*
 * Loads banner ads into a screen's container and formats byte counts as a number plus a unit
 * suffix. a and Z each build a banner view of a fixed size with one of App's two banner units,
 * attach a listener that gets the activity and the container, and start a load. D and E work as a
 * pair, computing the same exponent so that their outputs line up.
 */
package g.f.b.b;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.ui.BannerAdLoader;
import app.ads.ui.BannerFailListener;
import g.f.b.a.a.f_2;
import g.f.b.a.a.g_2;
import g.f.b.a.a.i_2;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

/**
 * Puts banners into a container (a: first banner unit, falling back to Z: second unit) and
 * formats byte counts for the traffic texts.
 */
public final class a {

    /**
     * Clears the container and adds the new view before loading, so it replaces any earlier
     * banner.
     */
    public static void a(Activity activity, ViewGroup container) {
        i_2 adView = new i_2(activity);
        adView.setAdUnitId(App.admobBanner1);
        adView.setAdSize(g_2.i);
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(new BannerFailListener(activity, container));
        adView.a(new f_2(new f_2.a()));
    }

    /**
     * Unlike a, leaves the container alone; the view only reaches BannerAdLoader together with it.
     */
    public static void Z(Activity activity, ViewGroup container) {
        i_2 adView = new i_2(activity);
        adView.setAdUnitId(App.admobBanner2);
        adView.setAdSize(g_2.i);
        adView.setAdListener(new BannerAdLoader(container, adView, activity));
        adView.a(new f_2(new f_2.a()));
    }

    /**
     * exp is the floor of log base unit of bytes: 1536 with si false gives exp 1 and "1.5", and
     * values below the unit come back unchanged. String.format uses the default locale, so the
     * decimal separator may vary.
     */
    public static String D(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return String.valueOf(bytes);
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        return String.format("%.1f", bytes / Math.pow(unit, exp));
    }

    /**
     * The same exponent as in D picks the prefix letter: 1536 with si false gives "KiB" and 1500
     * with si true gives "kB"; below the unit the result is just "B".
     */
    public static String E(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return "B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        return (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i") + "B";
    }
}

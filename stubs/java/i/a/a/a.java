// Stand-in for the rate-prompt library's AppRate: settings for when to ask, with the day check.
package i.a.a;

import android.content.Context;

public class a {
    public static volatile a g;
    public final Context a;
    public final e_2 b = new e_2();
    public int c = 10, d = 10, e = 1;
    public boolean f;

    public a(Context context) {
        a = context.getApplicationContext();
    }

    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000;
    }
}

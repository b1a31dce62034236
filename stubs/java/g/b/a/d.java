// Stand-in for the VPN SDK's delay helper: d(ms) gives a task completed that much later on the main looper.
package g.b.a;

import android.os.Handler;
import android.os.Looper;

public class d {
    public j_2<Void> d(long ms) {
        l<Void> s = new l<>();
        new Handler(Looper.getMainLooper()).postDelayed(() -> s.b(null), ms);
        return s.a;
    }
}

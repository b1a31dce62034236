// Stand-in for androidx's fragment transaction (BackStackRecord): the add runs on the main looper after commit.
package f.l.b;

import android.os.Handler;
import android.os.Looper;

public class a {
    private final c0 manager;
    private l_2 fragment;

    public a(c0 manager) {
        this.manager = manager;
    }

    public void e(int containerId, l_2 fragment, String tag, int op) {
        this.fragment = fragment;
    }

    public void d(boolean allowStateLoss) {
        l_2 f = fragment;
        new Handler(Looper.getMainLooper()).post(() -> f.attach(manager.activity));
    }
}

// Stand-in for androidx's fragment transaction (BackStackRecord): the add runs on the main looper after commit.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

public class BackStackRecord {
    private final FragmentManager manager;
    private DialogFragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, DialogFragment fragment, String tag, int op) {
        this.fragment = fragment;
    }

    /**
     * Ignores allowStateLoss, which androidx checks against already-saved state.
     */
    public void commitInternal(boolean allowStateLoss) {
        DialogFragment f = fragment;
        new Handler(Looper.getMainLooper()).post(() -> f.attach(manager.activity));
    }
}

// Stand-in for androidx's FragmentManager: holds the activity its transactions add fragments to.
package androidx.fragment.app;

import android.app.Activity;
import android.util.Log;

public class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}

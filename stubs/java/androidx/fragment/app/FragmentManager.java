// Stand-in for androidx's FragmentManager: holds the activity its transactions add fragments to.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    public final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}

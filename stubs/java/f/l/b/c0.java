// Stand-in for the short name of androidx's FragmentManager.
package f.l.b;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

public class c0 extends FragmentManager {
    public c0(Activity activity) {
        super(activity);
    }

    public static boolean M(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}

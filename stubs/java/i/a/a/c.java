// Stand-in for the rate prompt's "later" button: remembers when to ask again.
package i.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class c implements DialogInterface.OnClickListener {
    private final Context context;
    private final f_2 callback;

    public c(Context context, f_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
        if (callback != null) callback.a(which);
    }
}

// Stand-in for the rate prompt's "rate" button: opens the store page and stops asking.
package i.a.a;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class b implements DialogInterface.OnClickListener {
    private final Context context;
    private final f_2 callback;

    /**
     * The options argument is ignored, so the link is always to the Play store, unlike the
     * library, which picks the store link from its options.
     */
    public b(e_2 options, Context context, f_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String pkg = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (callback != null) callback.a(which);
    }
}

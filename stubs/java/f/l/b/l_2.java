// Stand-in for androidx's DialogFragment: on add it builds a Dialog, puts its view in it and shows it.
package f.l.b;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public class l_2 {
    public Dialog g0;
    public boolean i0, j0, b0 = true;
    public int Z, a0_2;
    private Activity activity;
    private Bundle arguments;
    private View view;

    void attach(Activity act) {
        activity = act;
        g0 = new Dialog(act);
        g0.setCancelable(b0);
        view = P(LayoutInflater.from(act), null, null);
        M(null);
        g0.show();
    }

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void M(Bundle savedInstanceState) {
        if (view != null) g0.setContentView(view);
    }

    public void u0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (i0) return;
        i0 = true;
        j0 = false;
        if (g0 != null) g0.dismiss();
    }

    public Activity g() {
        return activity;
    }

    public void o0(Bundle args) {
        arguments = args;
    }

    public void setArguments(Bundle args) {
        o0(args);
    }

    public void show(FragmentManager manager, String tag) {
        i0 = false;
        j0 = true;
        a t = new a((c0) manager);
        t.e(0, this, tag, 1);
        t.d(false);
    }

    public void setCancelable(boolean cancelable) {
        b0 = cancelable;
        if (g0 != null) g0.setCancelable(cancelable);
    }
}

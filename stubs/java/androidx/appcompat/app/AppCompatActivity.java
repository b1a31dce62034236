// Stand-in for androidx's AppCompatActivity: a plain Activity with a fragment manager; starts and stops feed the process lifecycle.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private f.l.b.c0 fragments;

    public FragmentManager getSupportFragmentManager() {
        return n();
    }

    public f.l.b.c0 n() {
        if (fragments == null) fragments = new f.l.b.c0(this);
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        f.n.r.k.a();
    }

    @Override
    protected void onStop() {
        super.onStop();
        f.n.r.k.b();
    }
}

/*
 * Pairs an activity with a container view group, both fixed at construction, for use as a
 * g.f.b.a.a.c0.b.c.
 */
package app.ads.ui;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdViewParams implements g.f.b.a.a.c0.b.c {

    public final Activity activity;

    public final ViewGroup container;

    public AdViewParams(Activity activity, ViewGroup viewGroup) {
        this.activity = activity;
        this.container = viewGroup;
    }


}

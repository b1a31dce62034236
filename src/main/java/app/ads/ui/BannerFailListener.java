/*
 * On a load error, it passes its activity and container to g.f.b.b.a.Z. Other events keep the base
 * class behaviour.
 */
package app.ads.ui;

import android.app.Activity;
import android.view.ViewGroup;

import g.f.b.a.a.m_2;

public final class BannerFailListener extends g.f.b.a.a.c {

    public final Activity activity;

    public final ViewGroup container;

    public BannerFailListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void c(m_2 adError) {
        g.f.b.b.a.Z(activity, container);
    }

}

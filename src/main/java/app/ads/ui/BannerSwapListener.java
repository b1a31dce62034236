/*
 * Shows one ad view in a container when it loads. When loading fails, it empties the container,
 * which then shows nothing rather than any earlier children.
 */
package app.ads.ui;

import android.view.ViewGroup;

import g.f.b.a.a.m_2;

public final class BannerSwapListener extends g.f.b.a.a.c {


    public final ViewGroup container;

    public final g.f.b.a.a.i_2 adView;

    public BannerSwapListener(ViewGroup container, g.f.b.a.a.i_2 adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void c(m_2 adError) {
        container.removeAllViews();
    }

    @Override
    public void f() {
        container.removeAllViews();
        container.addView(adView);
    }

}

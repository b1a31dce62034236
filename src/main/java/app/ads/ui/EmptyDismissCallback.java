/*
 * Overrides a() with an empty body, so that callback does nothing.
 */
package app.ads.ui;

import g.f.b.a.a.r;

public final class EmptyDismissCallback extends r.a {
    @Override
    public void a() {
    }
}

// Stand-in for the ads SDK's task handing a listener the settings manager's status.
package g.f.b.a.e.a;

import g.f.b.a.a.y.c;

public final class rt implements Runnable {
    final vt m;
    final c listener;

    public rt(vt m, c listener) {
        this.m = m;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(m.c());
    }
}

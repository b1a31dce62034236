// Stand-in for the VPN SDK's continuation that tells a completion callback whether a task succeeded.
package g.b.f;

import g.b.a.h;
import g.b.a.j_2;
import g.b.i.n.n_2;

public class c implements h {
    private final g.b.i.l.b callback;

    public c(g.b.i.l.b callback) {
        this.callback = callback;
    }

    @Override
    public Object a(j_2 t) {
        if (t.error != null) callback.a(n_2.a(t.error));
        else callback.b();
        return null;
    }
}

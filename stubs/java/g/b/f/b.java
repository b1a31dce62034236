// Stand-in for the VPN SDK's continuation that hands a task's result or error to a result callback.
package g.b.f;

import g.b.a.h;
import g.b.a.j_2;
import g.b.i.n.n_2;

public class b implements h {
    private final g.b.i.l.a callback;

    public b(g.b.i.l.a callback) {
        this.callback = callback;
    }

    @Override
    public Object a(j_2 t) {
        if (t.error != null) callback.a(n_2.a(t.error));
        else callback.b(t.result);
        return null;
    }
}

// Stand-in for the VPN SDK's continuation that hands a traffic result to a traffic listener.
package g.b.f;

import g.b.a.h;
import g.b.a.j_2;
import g.b.i.l.e_2;
import g.b.i.u.k_2;

public class a2 implements h {
    private final e_2 listener;

    public a2(e_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object a(j_2 t) {
        k_2 traffic = (k_2) t.result;
        if (traffic != null) listener.J(traffic.tx, traffic.rx);
        return null;
    }
}

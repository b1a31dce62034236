// Stand-in for the VPN SDK's continuation that passes a task's outcome into a completion source.
package g.b.i.v;

import g.b.a.h;
import g.b.a.j_2;
import g.b.f.m3;

public class a implements h {
    private final m3 source;

    public a(m3 source) {
        this.source = source;
    }

    @Override
    public Object a(j_2 t) {
        if (t.error != null) source.a.c(t.error);
        else source.a.b(t.result);
        return null;
    }
}

// Stand-in for the VPN SDK's fallback continuation: a failed task gives way to a task of the default.
package g.b.a;

public class k_2 implements h {
    private final Object def;

    public k_2(j_2 task, Object x, Object def) {
        this.def = def;
    }

    @Override
    public Object a(j_2 t) {
        return t.error != null ? j_2.a(() -> def, j_2.i) : t;
    }
}

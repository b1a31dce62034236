// Stand-in for androidx's ProcessLifecycleOwner: ON_START when the first activity starts, ON_STOP when the last one stops.
package f.n;

public class r implements i_2 {
    public static final r k = new r();
    public final e_2 h = new e_2(this);
    public int started;

    public void a() {
        if (started++ == 0) h.b(e_2.a.ON_START);
    }

    public void b() {
        if (started > 0 && --started == 0) h.b(e_2.a.ON_STOP);
    }
}

// Stand-in for androidx's GeneratedAdapter (the <Observer>_LifecycleAdapter classes).
package f.n;

public interface d {
    void a(i_2 source, e_2.a event, boolean onAny, n_2 logger);
}

// Stand-in for the VPN SDK's traffic source: a() gives a task of the traffic since the connect; o and n its executors.
package g.b.i.u;

import g.b.a.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class u {
    public final Executor o = j_2.i, n = j_2.i;
    private final Callable<k_2> counters;

    public u(Callable<k_2> counters) {
        this.counters = counters;
    }

    public j_2<k_2> a() {
        return j_2.a(counters, o);
    }
}

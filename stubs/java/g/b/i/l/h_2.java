// Stand-in for the VPN SDK's state listener: m0 on each state change, n0 on a VPN error.
package g.b.i.l;

import g.b.i.n.n_2;
import g.b.i.w.t2;

public interface h_2 {
    void m0(t2 state);

    void n0(n_2 error);
}

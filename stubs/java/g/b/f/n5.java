// Stand-in for the VPN SDK's remote side: a is the traffic source.
package g.b.f;

import g.b.i.u.u;

public class n5 {
    public final u a;

    n5(u a) {
        this.a = a;
    }
}

// Stand-in for the VPN SDK's stop continuation: stops the VPN and hands on the stop task.
package g.b.f;

import g.b.a.h;
import g.b.a.j_2;

public class y implements h {
    private final t3 vpn;
    private final String reason;

    public y(t3 vpn, String reason) {
        this.vpn = vpn;
        this.reason = reason;
    }

    @Override
    public Object a(j_2 t) {
        return vpn.b(reason);
    }
}

// Stand-in for the VPN SDK's connection status: d is the connection info, null when not connected.
package g.b.f;

import g.b.c.c.i.c;

public class w5 {
    public final c d;

    public w5(c d) {
        this.d = d;
    }
}

// Stand-in for the VPN SDK's transport error, with its code in c.
package g.b.i.t;

import g.b.i.n.n_2;

public class k_2 extends n_2 {
    public final int c;

    public k_2(String message, int code) {
        super(message);
        c = code;
    }
}

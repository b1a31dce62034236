// Stand-in for the VPN SDK's "VPN permission denied" error.
package g.b.i.n;

public class o_2 extends n_2 {
    public o_2(String message) {
        super(message);
    }
}

// Stand-in for the VPN SDK's "VPN permission revoked" error.
package g.b.i.n;

public class q extends n_2 {
    public q(String message) {
        super(message);
    }
}

// Stand-in for the VPN SDK's network error.
package g.b.i.n;

public class i_2 extends n_2 {
    public i_2(String message) {
        super(message);
    }
}

// Stand-in for the VPN SDK's base error.
package g.b.i.n;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }

    public static n_2 a(Exception e) {
        return e instanceof n_2 ? (n_2) e : new n_2(String.valueOf(e.getMessage()));
    }
}

// Stand-in for the VPN SDK's auth method, e.g. "anonymous".
package g.b.c.c.d;

public class a {
    public final String method;

    public a(String method) {
        this.method = method;
    }
}

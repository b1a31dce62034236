// Stand-in for the VPN SDK's country: a() its code, b() its server count (0 for a row made with d(code)).
package g.b.c.c.f;

public class d {
    private String code;
    private int servers;

    public d(String code) {
        this.code = code;
    }

    public String a() {
        return code;
    }

    public int b() {
        return servers;
    }
}

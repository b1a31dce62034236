// Stand-in for the VPN SDK's connected server entry: d() its country.
package g.b.c.c.i;

public class d {
    private final String country;

    public d(String country) {
        this.country = country;
    }

    public String d() {
        return country;
    }
}

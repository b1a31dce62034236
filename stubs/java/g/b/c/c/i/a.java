// Stand-in for the VPN SDK's country list answer.
package g.b.c.c.i;

import g.b.c.c.f.d;

import java.util.List;

public class a {
    private final List<d> countries;

    public a(List<d> countries) {
        this.countries = countries;
    }

    public List<d> a() {
        return countries;
    }
}

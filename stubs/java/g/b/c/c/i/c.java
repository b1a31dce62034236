// Stand-in for the VPN SDK's connection info: d() the connected country, q() its server entries.
package g.b.c.c.i;

import java.util.Collections;
import java.util.List;

public class c {
    private final String country;

    public c(String country) {
        this.country = country;
    }

    public String d() {
        return country;
    }

    public List<d> q() {
        return Collections.singletonList(new d(country));
    }
}

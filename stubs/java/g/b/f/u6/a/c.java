// Stand-in for the VPN SDK's bypass rule: a name and the domains that skip the VPN.
package g.b.f.u6.a;

import java.util.List;
import java.util.Map;

public class c {
    public final String name;
    public final List<String> domains;

    public c(String name, Map<String, Object> options, List<String> domains) {
        this.name = name;
        this.domains = domains;
    }
}

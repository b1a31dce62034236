// Stand-in for the ads SDK's initialisation status: adapter name to adapter status.
package g.f.b.a.a.y;

import java.util.Map;

public interface b {
    Map<String, a> a();
}

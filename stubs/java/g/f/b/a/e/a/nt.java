// Stand-in for the ads SDK's internal request builder (d = test devices).
package g.f.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

public final class nt {
    public final List<String> d = new ArrayList<>();
}

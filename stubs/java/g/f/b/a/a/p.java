// Stand-in for the ads SDK's RequestConfiguration: child/under-age tags, rating, test device ids.
package g.f.b.a.a;

import java.util.List;

public final class p {
    public final int a, b;
    public final String c;
    public final List<String> d;

    public p(int childTag, int underAgeTag, String rating, List<String> testDeviceIds) {
        this.a = childTag;
        this.b = underAgeTag;
        this.c = rating;
        this.d = testDeviceIds;
    }
}

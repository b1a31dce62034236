// Stand-in for the VPN SDK's completion source holder: a is the source, a.a its task.
package g.b.f;

import g.b.a.l;

public class m3<T> {
    public final l<T> a = new l<>();
}

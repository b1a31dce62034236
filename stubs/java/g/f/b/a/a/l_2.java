// Stand-in for the ads SDK's FullScreenContentCallback: a() dismissed, b(error) failed to show, c() shown.
package g.f.b.a.a;

public abstract class l_2 {
    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}

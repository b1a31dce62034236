// Stand-in for the ads SDK's AdListener: f() when a banner loaded, c(error) when it failed.
package g.f.b.a.a;

public abstract class c {
    public void f() {
    }

    public void c(m_2 error) {
    }
}

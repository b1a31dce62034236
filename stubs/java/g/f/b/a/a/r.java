// Stand-in for the ads SDK's video controller holder; a is its lifecycle callback.
package g.f.b.a.a;

public final class r {
    public abstract static class a {
        public void a() {
        }
    }
}

// Stand-in for the ads SDK's AdRequest and its builder a.
package g.f.b.a.a;

public final class f_2 {
    public f_2(a builder) {
    }

    public static final class a {
    }
}

// Stand-in for the ads SDK's client singleton holding its api b.
package g.f.b.a.e.a;

public final class cr {
    public static final cr f = new cr();
    public final ar b = new ar();
}

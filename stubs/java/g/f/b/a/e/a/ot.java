// Stand-in for the ads SDK's internal ad request.
package g.f.b.a.e.a;

public final class ot {
    public final nt a;

    public ot(nt builder) {
        this.a = builder;
    }
}

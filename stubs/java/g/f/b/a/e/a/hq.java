// Stand-in for the ads SDK's app-open orientation holder.
package g.f.b.a.e.a;

public final class hq {
    public final int a;

    public hq(int orientation) {
        this.a = orientation;
    }
}

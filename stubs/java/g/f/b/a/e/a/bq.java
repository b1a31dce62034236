// Stand-in for the ads SDK's internal ad size; d() is the app-open size.
package g.f.b.a.e.a;

public final class bq {
    public static bq d() {
        return new bq();
    }
}

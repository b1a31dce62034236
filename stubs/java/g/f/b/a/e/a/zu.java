// Stand-in for the ads SDK's feature flag with its value.
package g.f.b.a.e.a;

public final class zu<T> {
    public final T a;

    public zu(T a) {
        this.a = a;
    }
}

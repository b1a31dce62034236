// Stand-in for the ads SDK's object wrapper.
package g.f.b.a.c;

public final class b<T> {
    public final T a;

    public b(T a) {
        this.a = a;
    }
}

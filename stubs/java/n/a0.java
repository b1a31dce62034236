// Stand-in for the HTTP client's response: b is the converted body.
package n;

public final class a0<T> {
    public final T b;

    public a0(T body) {
        this.b = body;
    }
}

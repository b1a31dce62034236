// Stand-in for the HTTP library's request body holding fixed bytes of one media type.
package k;

public final class g0 extends i0 {
    public final l.i_2 a;
    public final b0 b;

    public g0(l.i_2 content, b0 contentType) {
        this.a = content;
        this.b = contentType;
    }
}

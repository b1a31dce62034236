// Stand-in for the HTTP client's Java 8 future call adapter factory (held in the list only).
package n;

public final class g_2 extends e_2.a {
    public static final e_2.a a = new g_2();
}

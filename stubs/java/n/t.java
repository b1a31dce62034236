// Stand-in for the HTTP client's Optional converter factory: answers nothing for other types.
package n;

public final class t extends h_2.a {
    /**
     * Optional types get no converter here either, unlike the real factory.
     */
    public static final h_2.a a = new t();
}

// Stand-in for the HTTP library's client; requests are made by n.d with HttpURLConnection.
package k;

public final class d0 {
    public d0(a builder) {
    }

    public static final class a {
    }
}

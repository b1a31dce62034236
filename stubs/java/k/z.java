// Stand-in for the HTTP library's URL: g_3 is the list of path segments; z.a parses and resolves.
package k;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

public final class z {
    public final List<String> g_3;
    private final String url;

    z(URI uri) {
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.g_3 = Arrays.asList(path.substring(1).split("/", -1));
        this.url = uri.toString();
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class a {
        private URI uri;

        public a e(z base, String input) {
            try {
                // java.net.URI rejects characters such as spaces, which the real URL parser would
                // percent-encode instead, so such input throws here.
                URI parsed = base == null ? new URI(input) : new URI(base.url).resolve(input);
                String scheme = parsed.getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "' in: " + input);
                }
                if (parsed.getHost() == null) throw new IllegalArgumentException("Invalid URL host in: " + input);
                this.uri = parsed;
                return this;
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException("Invalid URL: " + input, e);
            }
        }

        public z b() {
            if (uri == null) throw new IllegalStateException("url == null");
            return new z(uri);
        }
    }
}

// Stand-in for the HTTP library's media type: parses "type/subtype; charset=...".
package k;

import java.nio.charset.Charset;

public final class b0 {
    private final String text;
    private final String charset;

    private b0(String text, String charset) {
        this.text = text;
        this.charset = charset;
    }

    public static b0 b(String text) {
        String[] parts = text.split(";");
        if (!parts[0].trim().matches("[^/\\s]+/[^/\\s]+")) return null;
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String[] param = parts[i].trim().split("=", 2);
            // A repeated charset parameter simply overrides the earlier one here, while the real
            // parser rejects differing charsets.
            if (param.length == 2 && param[0].trim().equalsIgnoreCase("charset")) {
                charset = param[1].trim().replace("\"", "").replace("'", "");
            }
        }
        return new b0(text, charset);
    }

    public Charset a(Charset defaultValue) {
        try {
            return charset == null ? defaultValue : Charset.forName(charset);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}

// Stand-in for the Kotlin runtime's Charsets: a is UTF-8.
package j.r;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a {
    public static final Charset a = StandardCharsets.UTF_8;
}

// Stand-in for the HTTP library's response body: a source with its media type; c_3 caches its Reader.
package k;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class k0 implements Closeable {
    public Reader c_3;
    private final b0 type;
    private final l.h_2 source;

    public k0(b0 type, l.h_2 source) {
        this.type = type;
        this.source = source;
    }

    public l.h_2 f() {
        return source;
    }

    public b0 e() {
        return type;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    public static final class a extends InputStreamReader {
        public a(l.h_2 source, Charset charset) {
            super(source, charset);
        }
    }
}

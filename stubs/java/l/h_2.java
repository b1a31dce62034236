// Stand-in for the I/O library's buffered source: an InputStream over the body's bytes.
package l;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class h_2 extends FilterInputStream {
    public h_2(InputStream in) {
        super(in);
    }
}

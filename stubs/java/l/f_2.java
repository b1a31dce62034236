// Stand-in for the I/O library's OutputStream view of a byte buffer.
package l;

import java.io.OutputStream;

public final class f_2 extends OutputStream {
    private final e_2 buffer;

    public f_2(e_2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        buffer.write(b, off, len);
    }
}

// Stand-in for the I/O library's byte buffer: Q() returns the bytes written so far.
package l;

import java.io.ByteArrayOutputStream;

public final class e_2 extends ByteArrayOutputStream {
    public i_2 Q() {
        // Unlike the real buffer, reading here does not consume the bytes.
        return new i_2(toByteArray());
    }
}

// Stand-in for the I/O library's byte string: a holder of bytes.
package l;

public final class i_2 {
    public final byte[] a;

    public i_2(byte[] bytes) {
        this.a = bytes;
    }
}

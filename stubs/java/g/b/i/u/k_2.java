// Stand-in for the VPN SDK's traffic counters: bytes sent (tx) and received (rx); a is zero.
package g.b.i.u;

public class k_2 {
    public static final k_2 a = new k_2(0, 0);
    public final long tx, rx;

    public k_2(long tx, long rx) {
        this.tx = tx;
        this.rx = rx;
    }
}

// Stand-in for the VPN SDK's traffic listener: bytes sent and received since the connect.
package g.b.i.l;

public interface e_2 {
    void J(long tx, long rx);
}

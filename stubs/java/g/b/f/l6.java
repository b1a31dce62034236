// Stand-in for the VPN SDK's VPN interface (t3 is the implementation).
package g.b.f;

public interface l6 {
}

// Stand-in for the VPN SDK's task continuation.
package g.b.a;

public interface h {
    Object a(j_2 task) throws Exception;
}

// Stand-in for the VPN SDK's logged-in user.
package g.b.c.c.i;

public class e_2 {
}

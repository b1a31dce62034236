// Stand-in for the VPN SDK's config builder (no options are set by the app).
package g.b.f;

public class g6 {
}

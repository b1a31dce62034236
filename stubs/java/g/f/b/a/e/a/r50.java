// Stand-in for the ads SDK's mediation adapter creator.
package g.f.b.a.e.a;

public final class r50 {
}

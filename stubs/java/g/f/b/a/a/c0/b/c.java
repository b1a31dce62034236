// Stand-in for the ads SDK's marker interface for ad-view parameters.
package g.f.b.a.a.c0.b;

public interface c {
}

// Stand-in for the ads SDK's initialisation-complete listener.
package g.f.b.a.a.y;

public interface c {
    void a(b status);
}

// Stand-in for the VPN SDK's completion callback: b() on success, a(error) on failure.
package g.b.i.l;

import g.b.i.n.n_2;

public interface b {
    void b();

    void a(n_2 error);
}

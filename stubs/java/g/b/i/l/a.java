// Stand-in for the VPN SDK's result callback: b(result) on success, a(error) on failure.
package g.b.i.l;

import g.b.i.n.n_2;

public interface a<T> {
    void b(T result);

    void a(n_2 error);
}

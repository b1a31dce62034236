// Stand-in for the VPN SDK's backend: login (fails without a network), the login check and the countries of the stand-in's server list.
package g.b.f;

import g.b.c.c.i.e_2;
import g.b.i.n.i_2;
import g.b.i.n.n_2;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

public class k4 {
    private final e6 sdk;

    k4(e6 sdk) {
        this.sdk = sdk;
    }

    public void e(g.b.c.c.d.a auth, g.b.i.l.a<e_2> cb) {
        j6.l.execute(() -> {
            if (!App.isNetworkAvailable()) {
                cb.a(new i_2("no network"));
                return;
            }
            // The auth argument is ignored: any login succeeds while online, with no backend
            // check.
            sdk.loggedIn = true;
            cb.b(new e_2());
        });
    }

    public void b(g.b.i.l.a<Boolean> cb) {
        j6.l.execute(() -> cb.b(sdk.loggedIn));
    }

    public void c(g.b.i.l.a cb) {
        j6.l.execute(() -> {
            try {
                if (!sdk.loggedIn) throw new n_2("not logged in");
                cb.b(new g.b.c.c.i.a(e6.servers()));
            } catch (n_2 e) {
                cb.a(e);
            }
        });
    }
}

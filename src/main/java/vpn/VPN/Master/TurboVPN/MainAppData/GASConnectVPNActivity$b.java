package vpn.VPN.Master.TurboVPN.MainAppData;

import g.b.i.l.a;
import g.b.i.w.t2;

/**
 * The state callback of fetchServerCountry; val$a is the callback it was given.
 */
public abstract class GASConnectVPNActivity$b implements a<t2> {

    public final a<String> val$a;

    public GASConnectVPNActivity$b(a<String> callback) {
        this.val$a = callback;
    }
}

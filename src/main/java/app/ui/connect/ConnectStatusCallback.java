package app.ui.connect;

import android.text.TextUtils;

import g.b.f.w5;
import g.b.i.n.n_2;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity$b;

public class ConnectStatusCallback implements g.b.i.l.a {

    public final GASConnectVPNActivity$b callback;

    public ConnectStatusCallback(GASConnectVPNActivity$b callback) {
        this.callback = callback;
    }

    /**
     * Passes one address to the next callback: the direct value if it is non-empty, else the first
     * list entry, else an empty string.
     */
    @Override
    public void b(Object serverIp) {
        w5 response = (w5) serverIp;
        g.b.i.l.a next = callback.val$a;
        g.b.c.c.i.c info = response.d;
        String ip = "";
        if (info != null) {
            if (TextUtils.isEmpty(info.d())) {
                if (info.q() != null &&
                        info.q().size() > 0) {
                    String nextString = ((g.b.c.c.i.d) info.q().get(0)).d();
                    if (nextString != null) {
                        ip = nextString;
                    }
                }
            } else {
                String isp = info.d();
                ip = isp == null ? "" : isp;
            }
        }
        next.b(ip);
    }

    /**
     * On error the next callback still receives an empty string, so it is always called.
     */
    @Override
    public void a(n_2 error) {
        callback.val$a.b("");
    }
}

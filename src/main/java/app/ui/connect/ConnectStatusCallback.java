/*
 * Turns a status reply into a country string and hands it to the country callback held by the
 * given state callback. The success path and the error path each end in exactly one call to that
 * next callback, with an empty string when no country is known.
 */
package app.ui.connect;

import android.text.TextUtils;

import g.b.f.w5;
import g.b.i.n.n_2;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;

public class ConnectStatusCallback implements g.b.i.l.a {

    public final GASConnectVPNActivity.CountryStateCallback callback;

    public ConnectStatusCallback(GASConnectVPNActivity.CountryStateCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the connected country to the next callback: the direct value if it is non-empty, else
     * the first list entry's, else an empty string.
     */
    @Override
    public void b(Object result) {
        w5 response = (w5) result;
        g.b.i.l.a next = callback.countryCallback;
        g.b.c.c.i.c info = response.d;
        String country = "";
        // A reply with no info passes the empty default, so the next callback still receives a
        // value.
        if (info != null) {
            if (TextUtils.isEmpty(info.d())) {
                if (info.q() != null &&
                        info.q().size() > 0) {
                    // Only the first entry is read; a null country there leaves the empty default.
                    String serverCountry = ((g.b.c.c.i.d) info.q().get(0)).d();
                    if (serverCountry != null) {
                        country = serverCountry;
                    }
                }
            } else {
                String connectedCountry = info.d();
                country = connectedCountry == null ? "" : connectedCountry;
            }
        }
        next.b(country);
    }

    /**
     * Errors are not passed on; the next callback just receives an empty country.
     */
    @Override
    public void a(n_2 error) {
        callback.countryCallback.b("");
    }
}

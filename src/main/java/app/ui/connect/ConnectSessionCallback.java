package app.ui.connect;

import android.app.Dialog;

import com.anchorfree.sdk.SessionConfig;

import g.b.f.c6;
import g.b.f.l6;
import g.b.f.t3;
import g.b.i.n.n_2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.R;

/**
 * Receives the permission result: true starts a session, and false shows a "getting ready"
 * message and cancels the connecting dialog.
 */
public class ConnectSessionCallback implements g.b.i.l.a<Boolean> {

    public final GASConnectVPNActivity activity;

    public ConnectSessionCallback(GASConnectVPNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Boolean result) {
        if (result.booleanValue()) {
            // These domain patterns are passed to the rule named "bypass" that is added to the
            // session below.
            LinkedList<String> bypassDomains = new LinkedList<>();
            bypassDomains.add("*facebook.com");
            bypassDomains.add("*wtfismyip.com");
            l6 sdk = c6.b().a();
            SessionConfig.b builder = new SessionConfig.b();
            builder.d = "m_ui";
            builder.e = App.selectedCountryCode;
            builder.h = "hydra";
            Map<String, Object> map = Collections.emptyMap();
            g.b.f.u6.a.c bypassRule = new g.b.f.u6.a.c("bypass", map, bypassDomains);
            builder.b.add(bypassRule);
            SessionConfig config = builder.a();
            // Only the error path does work here: it shows the message and cancels the connecting
            // dialog, so the connected screen does not open. Success does nothing.
            g.b.i.l.b callback = new g.b.i.l.b() {
                @Override
                public void a(n_2 error) {
                    activity
                            .showToast(
                                    "Error: "
                                            + error.getMessage());
                    Dialog connectingDialog = activity.connectingDialog;
                    if ((connectingDialog != null) && connectingDialog.isShowing()) {
                        activity.connectingDialog.cancel();
                    }
                }

                @Override
                public void b() {
                }
            };
            ((t3) sdk).a(config, callback);
        } else {
            activity.showToast(
                    activity.getResources()
                            .getString(R.string.message_getting_ready)
            );
            activity.connectingDialog.cancel();
        }
    }

    /**
     * Permission failures go to the activity's own error display and cancel the connecting dialog.
     */
    @Override
    public void a(n_2 error) {
        activity.showConnectionError(error);
        activity.connectingDialog.cancel();
    }
}

/*
 * Holds the base URL, read once when the class loads, and a static client slot that starts as
 * null.
 */
package app.ads.net;

import n.c0;

import vpn.VPN.Master.TurboVPN.GASSplashActivity;

public class AdConfig {

    public static final String baseUrl = "" + GASSplashActivity.getDATA();
    public static c0 retrofitClient = null;


}

/*
 * Writes one info-level log line tagged BackPressHelper each time handle runs, and keeps no state.
 */
package vpn.VPN.Master.TurboVPN.MainAppData;

import android.util.Log;

/**
 * Runs first on Back in the connected screen; the screen itself stays open.
 */
public class BackPressHelper {

    public static void handle() {
        Log.i("BackPressHelper", "Back pressed on the connected screen");
    }
}

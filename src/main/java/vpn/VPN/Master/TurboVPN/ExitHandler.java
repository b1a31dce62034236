/*
 * Writes one info-level log line under the ExitHandler tag when onExit is called, and does nothing
 * else.
 */
package vpn.VPN.Master.TurboVPN;

import android.util.Log;

/**
 * Runs when Back leaves the splash, just before the process is killed.
 */
public class ExitHandler {

    public static void onExit() {
        Log.i("ExitHandler", "Leaving the app from the splash screen");
    }
}

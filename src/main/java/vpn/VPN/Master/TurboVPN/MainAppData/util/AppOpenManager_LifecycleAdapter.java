/*
 * Routes process lifecycle events to AppOpenManager.onStart; ON_ANY calls and every event other
 * than ON_START do nothing. With a MethodCallsLogger, bit 1 of the "onStart" entry records the
 * delivery: a first pass finds no entry, stores 1 and calls onStart, while a later pass with the
 * same logger sees the bit and returns.
 */
package vpn.VPN.Master.TurboVPN.MainAppData.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager owner;

  public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
    this.owner = owner;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger callsLogger) {
    boolean hasLogger = callsLogger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Deliver onStart only once per logger
        Integer calledMask = callsLogger.mCalledMethods.get("onStart");
        int mask = calledMask != null ? calledMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        callsLogger.mCalledMethods.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      this.owner.onStart();
    }
  }
}

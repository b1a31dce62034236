package vpn.VPN.Master.TurboVPN.MainAppData.util;

import f.n.d;
import f.n.e_2;
import f.n.i_2;
import f.n.n_2;

/**
 * Forwards only ON_START to the owner. Other events and on-any calls are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements d {
  public final AppOpenManager owner;

  public AppOpenManager_LifecycleAdapter(AppOpenManager owner) {
    this.owner = owner;
  }

  @Override
  public void a(i_2 source, e_2.a event, boolean onAny,
      n_2 callsLogger) {
    boolean hasLogger = callsLogger != null;
    if (onAny) {
      return;
    }
    if (event == e_2.a.ON_START) {
      if (hasLogger) {
        // Deliver onStart only once per logger
        Integer calledMask = callsLogger.a.get("onStart");
        int mask = calledMask != null ? calledMask : 0;
        // Bit 1 marks onStart as already delivered for this logger. Without a logger, every
        // ON_START is delivered.
        boolean alreadyCalled = (mask & 1) != 0;
        callsLogger.a.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      this.owner.onStart();
    }
  }
}

// Stand-in for the VPN SDK's context holder: b_3 is the executor start-up jobs run on (the main looper).
package g.b.f;

import java.util.concurrent.Executor;

public class i6 {
    public final Executor b_3 = j6.l;
}

// Stand-in for the VPN SDK's start-up job: makes sure the SDK instance exists.
package g.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

public class m2 implements Callable<e6> {
    public m2(i6 context, String name, ClientInfo clientInfo, UnifiedSDKConfig config) {
    }

    @Override
    public e6 call() {
        return c6.b();
    }
}

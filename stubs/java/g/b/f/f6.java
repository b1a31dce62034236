// Stand-in for the VPN SDK's access instance made from the client info and SDK config.
package g.b.f;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

public class f6 extends e6 {
    public f6(ClientInfo clientInfo, UnifiedSDKConfig config) {
    }
}

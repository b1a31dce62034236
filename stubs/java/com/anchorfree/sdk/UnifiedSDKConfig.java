// Stand-in for the VPN SDK's config, made from its builder g6.
package com.anchorfree.sdk;

import g.b.f.g6;

public class UnifiedSDKConfig {
    public UnifiedSDKConfig(g6 builder) {
    }

    public static g6 newBuilder() {
        return new g6();
    }
}

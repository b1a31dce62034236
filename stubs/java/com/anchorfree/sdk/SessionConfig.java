// Stand-in for the VPN SDK's session config; builder b: d reason, e country, h transport, b rules.
package com.anchorfree.sdk;

import g.b.f.u6.a.c;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {
    public final String reason, country, transport;
    public final List<c> rules;

    SessionConfig(b x) {
        reason = x.d;
        country = x.e;
        transport = x.h;
        rules = x.b;
    }

    public static class b {
        public String d, e, h;
        public final List<c> b = new ArrayList<>();

        public SessionConfig a() {
            return new SessionConfig(this);
        }
    }
}

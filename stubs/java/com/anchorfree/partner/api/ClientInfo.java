// Stand-in for the VPN SDK's partner client info: carrier id and backend URLs.
package com.anchorfree.partner.api;

import java.util.ArrayList;
import java.util.List;

public class ClientInfo {
    public final String carrier;
    public final List<String> urls;

    ClientInfo(String carrier, List<String> urls) {
        this.carrier = carrier;
        this.urls = urls;
    }

    public static b newBuilder() {
        return new b();
    }

    public static class b {
        public final List<String> b = new ArrayList<>();
        public String a;

        public ClientInfo a() {
            return new ClientInfo(a, b);
        }
    }
}

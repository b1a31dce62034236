// Stand-in for the VPN SDK's partner API error; getContent() is the server's error content, e.g. NOT_AUTHORIZED.
package com.anchorfree.sdk.exceptions;

public class PartnerApiException extends Exception {
    private final String content;

    public PartnerApiException(String content) {
        super(content);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

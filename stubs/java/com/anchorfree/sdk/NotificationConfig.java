// Stand-in for the VPN SDK's notification config: channel, icon, title and the connecting/connected texts.
package com.anchorfree.sdk;

public class NotificationConfig {
    public String title, connectingTitle, connectingText, connectedTitle, connectedText, channelId;
    public int smallIconId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final NotificationConfig c = new NotificationConfig();

        public Builder title(String title) {
            c.title = title;
            return this;
        }

        public Builder inConnecting(String title, String text) {
            c.connectingTitle = title;
            c.connectingText = text;
            return this;
        }

        public Builder inConnected(String title, String text) {
            c.connectedTitle = title;
            c.connectedText = text;
            return this;
        }

        public Builder smallIconId(int id) {
            c.smallIconId = id;
            return this;
        }

        public Builder channelId(String id) {
            c.channelId = id;
            return this;
        }

        public NotificationConfig build() {
            return c;
        }
    }
}

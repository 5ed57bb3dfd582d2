package com.facebook.ads.internal;

/**
 * The events an ad's trackers are named for in the server's answer.
 */
public enum gd {
    REQUEST("request"),
    IMPRESSION("impression"),
    CLICK("click");

    final String serverName;

    gd(String serverName) {
        this.serverName = serverName;
    }
}

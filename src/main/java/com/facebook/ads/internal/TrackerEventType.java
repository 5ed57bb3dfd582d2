/*
 * Each constant carries, in serverName, the lowercase string its event goes by in the server's
 * answer.
 */
package com.facebook.ads.internal;

/**
 * The events an ad's trackers are named for in the server's answer.
 */
public enum TrackerEventType {
    REQUEST("request"),
    IMPRESSION("impression"),
    CLICK("click");

    final String serverName;

    TrackerEventType(String serverName) {
        this.serverName = serverName;
    }
}

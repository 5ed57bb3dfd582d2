/*
 * Each placement kind carries the lowercase name used on the wire, and toString returns it, so
 * REWARDED_VIDEO prints as "rewarded_video" rather than as its constant name.
 */
package com.facebook.ads.internal.protocol;

/**
 * The kind of placement an ad request is for; the ad server names it in each ad.
 */
public enum AdPlacementType {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    NATIVE("native"),
    INSTREAM("instream"),
    REWARDED_VIDEO("rewarded_video");

    private final String serverName;

    AdPlacementType(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public String toString() {
        return serverName;
    }
}

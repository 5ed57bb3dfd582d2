/*
 * Passed in an EnumSet to InterstitialAd.loadAd; the no-argument load uses VIDEO.
 */
package com.facebook.ads;

/**
 * What an ad caches before it counts as loaded.
 */
public enum CacheFlag {
    NONE,
    VIDEO
}

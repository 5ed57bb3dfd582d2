/*
 * Seven constants with no fields or methods.
 */
package com.facebook.ads.internal;

/**
 * The ad format a request asks the server for.
 */
public enum AdFormat {
    INTERSTITIAL,
    NATIVE_250,
    NATIVE_UNKNOWN,
    NATIVE_BANNER,
    REWARDED_VIDEO,
    BANNER_HEIGHT_50,
    RECTANGLE_HEIGHT_250
}

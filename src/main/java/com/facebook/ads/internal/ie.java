package com.facebook.ads.internal;

/**
 * The size template of a request.
 */
public enum ie {
    INTERSTITIAL
}

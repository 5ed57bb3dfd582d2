/*
 * Wraps one InternalAdSize per public constant, and the banner code reads it through
 * toInternalAdSize.
 */
package com.facebook.ads;

import com.facebook.ads.internal.InternalAdSize;

/**
 * The size an app asks for when it builds an AdView.
 */
public class AdSize {
    public static final AdSize INTERSTITIAL = new AdSize(InternalAdSize.INTERSTITIAL);
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(InternalAdSize.BANNER_HEIGHT_50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(InternalAdSize.RECTANGLE_HEIGHT_250);

    private final InternalAdSize internalSize;

    /**
     * The constructor is private, so the three constants are the only sizes that can exist.
     */
    private AdSize(InternalAdSize internalSize) {
        this.internalSize = internalSize;
    }

    public InternalAdSize toInternalAdSize() {
        return internalSize;
    }
}

package com.facebook.ads;

import com.facebook.ads.internal.ie;

/**
 * The size an app asks for when it builds an AdView.
 */
public class AdSize {
    public static final AdSize INTERSTITIAL = new AdSize(ie.INTERSTITIAL);
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(ie.BANNER_HEIGHT_50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(ie.RECTANGLE_HEIGHT_250);

    private final ie internalSize;

    private AdSize(ie internalSize) {
        this.internalSize = internalSize;
    }

    public ie toInternalAdSize() {
        return internalSize;
    }
}

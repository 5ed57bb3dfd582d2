package com.facebook.ads.internal;

/**
 * Sizes of the interstitial's layouts.
 */
final class pj {
    /** The height left free under the media, in pixels. */
    static final int OOO0oOO = (int) (200 * DisplayUtils.density);
}

/*
 * Nine kinds in a package-private nested enum; the outer class holds nothing else.
 */
package com.facebook.ads.internal;

/**
 * The kinds of full-screen ad views.
 */
class iq {
    enum a {
        FULL_SCREEN_VIDEO,
        REWARDED_VIDEO,
        REWARDED_PLAYABLE,
        REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD,
        BROWSER,
        INTERSTITIAL_NATIVE_VIDEO,
        INTERSTITIAL_NATIVE_IMAGE,
        INTERSTITIAL_NATIVE_CAROUSEL,
        INTERSTITIAL_NATIVE_PLAYABLE
    }
}

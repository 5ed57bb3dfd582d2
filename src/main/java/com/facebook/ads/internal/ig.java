package com.facebook.ads.internal;

import android.util.DisplayMetrics;

/**
 * The ad format an interstitial request asks for on a screen. Written minimally with the member
 * the interstitial calls; the banner declares its full shape.
 */
public class ig {
    /**
     * Every screen takes the one interstitial format.
     */
    public static if_ O000000o(DisplayMetrics displayMetrics) {
        return if_.INTERSTITIAL;
    }
}

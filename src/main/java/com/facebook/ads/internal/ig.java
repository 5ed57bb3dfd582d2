/*
 * Maps a display or an internal size to an AdFormat, and sets a view's layout size in pixels from
 * an InternalAdSize.
 */
package com.facebook.ads.internal;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size helpers: the template a size asks for, and a banner's size in pixels on this display.
 */
public class ig {
    /**
     * Every screen takes the one interstitial format.
     */
    public static AdFormat O000000o(DisplayMetrics displayMetrics) {
        return AdFormat.INTERSTITIAL;
    }

    public static AdFormat O000000o(InternalAdSize adSize) {
        // Only RECTANGLE_HEIGHT_250 maps to its own format; every other size, null included, falls
        // to BANNER_HEIGHT_50.
        return adSize == InternalAdSize.RECTANGLE_HEIGHT_250 ? AdFormat.RECTANGLE_HEIGHT_250 : AdFormat.BANNER_HEIGHT_50;
    }

    // A width of -1 takes the display's whole width; dp are turned into pixels.
    public static void O000000o(DisplayMetrics displayMetrics, View view, InternalAdSize adSize) {
        // Any width of 0 or less takes widthPixels. Example: 320 dp at density 2.0 gives 640 px,
        // and a height of 50 dp gives 100 px.
        int width = adSize.getWidth() > 0
                ? Math.round(adSize.getWidth() * displayMetrics.density)
                : displayMetrics.widthPixels;
        int height = Math.round(adSize.getHeight() * displayMetrics.density);
        // The view must already have layout params; otherwise getLayoutParams returns null and the
        // assignment below throws.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}

/*
 * Static helpers that turn an item's media size into a ratio, decide whether that ratio suits the
 * orientation in force, and give the height the media takes at full screen width.
 */
package com.facebook.ads.internal;

/**
 * Aspect ratio helpers for the interstitial's layouts.
 */
final class ov {
    /**
     * The item's media width over its height, 0 when a size is not known.
     */
    static double O00000Oo(ay item) {
        ay.Media media = item.O0OOo00();
        if (media == null || media.getWidth() <= 0 || media.getHeight() <= 0) {
            return 0;
        }
        // Media of 1280 by 720 gives 1.78. A missing or non-positive size gives 0, which the other
        // two helpers treat as unknown.
        return (double) media.getWidth() / media.getHeight();
    }

    /**
     * Whether media of this ratio fills the screen of this orientation: upright media on a
     * portrait screen, wide media on a landscape one. The ad's own orientation wins when it asks
     * for one.
     */
    static boolean O000000o(int screenOrientation, int adOrientation, double ratio) {
        // A value of 1 or 2 from the ad overrides the screen; any other value falls back to the
        // screen. A ratio of exactly 1.0 counts as filling both orientations.
        int orientation = adOrientation == 1 || adOrientation == 2 ? adOrientation : screenOrientation;
        return ratio > 0 && (orientation == 1 ? ratio <= 1.0 : ratio >= 1.0);
    }

    /**
     * The height of media of this ratio at the screen's full width, in pixels.
     */
    static int O00000o(double ratio) {
        // A width of 1080 with ratio 1.78 gives 606 after truncation. A ratio of 0 or less returns
        // 0 instead of dividing.
        return ratio > 0 ? (int) (DisplayUtils.displayMetrics.widthPixels / ratio) : 0;
    }
}

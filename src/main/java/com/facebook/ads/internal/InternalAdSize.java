/*
 * Three fixed request sizes with read-only width and height. INTERSTITIAL carries 0 for both
 * values.
 */
package com.facebook.ads.internal;

/**
 * The size template of a request, in dp. A width of -1 spans the screen's width.
 */
public enum InternalAdSize {
    INTERSTITIAL(0, 0),
    BANNER_HEIGHT_50(-1, 50),
    RECTANGLE_HEIGHT_250(300, 250);

    private final int width;
    private final int height;

    InternalAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

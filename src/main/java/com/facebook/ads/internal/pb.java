/*
 * Always full width. Its only change is that O00Oo0o returns the height fixed at construction,
 * where ox returns 0.
 */
package com.facebook.ads.internal;

/**
 * The layout for media that does not fill the screen's orientation: the media at its height over
 * the rest.
 */
class pb extends ox {
    private final int mediaHeight;

    pb(oz config, int mediaHeight, au layout) {
        super(config, layout, true);
        this.mediaHeight = mediaHeight;
    }

    @Override
    public int O00Oo0o() {
        return this.mediaHeight;
    }
}

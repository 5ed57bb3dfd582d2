/*
 * Read-only view of one interstitial item. The item hands out its Link, its Media (video and image
 * URLs with size) and its Text, and O0OOo0o tells whether it is a playable.
 */
package com.facebook.ads.internal;

/**
 * One item of an interstitial ad: its link, its media and whether it is a playable.
 */
public interface ay {
    Link O0OOOoo();

    boolean O0OOo0o();

    Media O0OOo00();

    /** The item's title and body. */
    Text O0OOOoO();

    interface Link {
        String O0OO0oO();
    }

    interface Text {
        String O0O0ooO();

        String O0OoOo();
    }

    interface Media {
        /** The video's URL, empty for an image. */
        String O0O0Ooo();

        /** The image's URL; a video's placeholder. */
        String O0O0oO();

        int getWidth();

        int getHeight();
    }
}

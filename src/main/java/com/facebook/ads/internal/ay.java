package com.facebook.ads.internal;

/**
 * One item of an interstitial ad: its link, its media and whether it is a playable.
 */
public interface ay {
    Link O0OOOoo();

    boolean O0OOo0o();

    Media O0OOo00();

    interface Link {
        String O0OO0oO();
    }

    interface Media {
        /** The video's URL, empty for an image. */
        String O0O0Ooo();

        int getWidth();

        int getHeight();
    }
}

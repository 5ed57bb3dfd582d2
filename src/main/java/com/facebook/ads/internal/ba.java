/*
 * Precache facts for a playable ad. The setter O000O0OO lets a precacher replace the page URL that
 * O0Oo00 returns, and O0Oo0O gives a time limit in ms. bi.PlayableAd implements it over the ad's
 * JSON.
 */
package com.facebook.ads.internal;

/**
 * A playable ad's precache facts: how to precache its page, the page's and the image's URLs, and
 * how long a WebView load may take.
 */
public interface ba {
    bc O0Oo0oO();

    String O0Oo00();

    /** Replaces the page URL, for instance with the cached copy's. */
    void O000O0OO(String url);

    String O0Oo00O();

    long O0Oo0O();

    /** The orientation the playable is shown in. */
    Orientation O0Oooo();

    enum Orientation {
        PORTRAIT,
        LANDSCAPE,
        UNSPECIFIED
    }
}

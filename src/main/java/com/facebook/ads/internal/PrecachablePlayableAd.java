/*
 * Exposes a playable part and an image part, each with one accessor for the precache to read.
 */
package com.facebook.ads.internal;

/**
 * A playable ad, as the precache reads it.
 */
public interface PrecachablePlayableAd {
    Playable O0OoO0O();

    Image o00o00O();

    interface Playable {
        ba O0O0oo0();
    }

    interface Image {
        String O0OOooO();
    }
}

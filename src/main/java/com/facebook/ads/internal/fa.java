package com.facebook.ads.internal;

/**
 * Hears the end of a precache: all assets kept, or one failed.
 */
public interface fa {
    void O000000o();

    void O00000Oo();
}

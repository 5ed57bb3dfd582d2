package com.facebook.ads.internal;

/**
 * Told when a cache run (AdResourceCache) has ended.
 */
public interface fa {
    /** Every resource was cached. */
    void O000000o();

    /** A resource could not be cached. */
    void O00000Oo();
}

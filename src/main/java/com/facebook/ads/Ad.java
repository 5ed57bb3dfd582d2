package com.facebook.ads;

/**
 * Every ad type implements destroy alongside O000000o.
 */
public interface Ad {
    void O000000o();

    void destroy();
}

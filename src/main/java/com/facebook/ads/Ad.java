package com.facebook.ads;

/**
 * Every ad type implements destroy alongside loadAd.
 */
public interface Ad {
    void loadAd();

    void destroy();
}

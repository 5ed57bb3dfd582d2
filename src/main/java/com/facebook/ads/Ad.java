package com.facebook.ads;

/**
 * Every ad type implements loadAd alongside destroy.
 */
public interface Ad {
    void loadAd();

    void destroy();
}

package com.facebook.ads.internal;

/**
 * The look of an interstitial's layout for one screen orientation.
 */
public interface au {
}

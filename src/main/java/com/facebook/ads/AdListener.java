package com.facebook.ads;

/**
 * Hears an ad's load, errors, clicks and impression. Written minimally with the members the
 * interstitial calls; the banner declares its full shape.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

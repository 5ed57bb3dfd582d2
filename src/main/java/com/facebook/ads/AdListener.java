/*
 * Each callback gets the Ad it concerns; onError also gets the AdError with its code and message.
 */
package com.facebook.ads;

/**
 * Hears what happens to an ad: loaded, failed, clicked, impression logged.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

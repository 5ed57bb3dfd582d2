/*
 * Callbacks an app implements to hear a native ad. Each gets the ad it concerns, and onError also
 * gets the AdError.
 */
package com.facebook.ads;

/**
 * Hears a native ad: its media cached, loaded, an error, a click, its impression.
 */
public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}

/*
 * Forwards each callback to the listener the app set on the controller's config. The listener is
 * read anew on every call, so a change made after loading still takes effect. When the app set
 * none, the callback is dropped. The ad id and event sender go to the O000O0o0 base.
 */
package com.facebook.ads.internal;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.InterstitialAdListener;

/**
 * The interstitial controller's listener: passes each callback on to the app's listener, if it
 * set one.
 */
class ce extends O000O0o0 implements InterstitialAdExtendedListener {
    private final InterstitialAdController controller;

    ce(String adId, cf eventSender, InterstitialAdController controller) {
        super(adId, eventSender);
        this.controller = controller;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The same null check repeats in each callback below.
        InterstitialAdListener listener = this.controller.config.getAdListener();
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        InterstitialAdListener listener = this.controller.config.getAdListener();
        if (listener != null) {
            listener.onError(ad, adError);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        InterstitialAdListener listener = this.controller.config.getAdListener();
        if (listener != null) {
            listener.onAdClicked(ad);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        InterstitialAdListener listener = this.controller.config.getAdListener();
        if (listener != null) {
            listener.onLoggingImpression(ad);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        InterstitialAdListener listener = this.controller.config.getAdListener();
        if (listener != null) {
            listener.onInterstitialDisplayed(ad);
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAdListener listener = this.controller.config.getAdListener();
        if (listener != null) {
            listener.onInterstitialDismissed(ad);
        }
    }
}

/*
 * Relays each rewarded video callback to the listener kept in the RewardedVideoAdConfig. The
 * listener is read again on every call, so one that is set or replaced after construction still
 * gets later events. Each method skips the call when the listener is null, so events are dropped
 * while no app listener is set. Only the close callback does more: it has the controller release
 * its request first.
 */
package com.facebook.ads.internal;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * The controller's listener: passes each callback on to the app's listener, if it set one.
 */
class cg extends O000O0o0 implements RewardedVideoAdListener {
    /**
     * Used only on close, to release the request.
     */
    private final RewardedVideoAdController controller;
    private final RewardedVideoAdConfig config;

    /**
     * adId and eventSender go to the superclass unchanged; this class keeps only the controller
     * and the config.
     */
    cg(String adId, cf eventSender, RewardedVideoAdController controller, RewardedVideoAdConfig config) {
        super(adId, eventSender);
        this.controller = controller;
        this.config = config;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        RewardedVideoAdListener listener = config.getAdListener();
        if (listener != null) {
            listener.onError(ad, adError);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        RewardedVideoAdListener listener = config.getAdListener();
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        RewardedVideoAdListener listener = config.getAdListener();
        if (listener != null) {
            listener.onAdClicked(ad);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        RewardedVideoAdListener listener = config.getAdListener();
        if (listener != null) {
            listener.onLoggingImpression(ad);
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        RewardedVideoAdListener listener = config.getAdListener();
        if (listener != null) {
            listener.onRewardedVideoCompleted();
        }
    }

    /** The shown ad is over: its request is ended before the app hears of it. */
    @Override
    public void onRewardedVideoClosed() {
        // This runs even when no app listener is set, so the request is released on every close.
        controller.releaseRequest(false);
        RewardedVideoAdListener listener = config.getAdListener();
        if (listener != null) {
            listener.onRewardedVideoClosed();
        }
    }
}

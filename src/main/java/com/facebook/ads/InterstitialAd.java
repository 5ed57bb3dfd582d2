/*
 * The public face of an interstitial. The config holds the context, the placement id, this ad and
 * its listener, and the controller does the loading, showing and release. Each instance gives its
 * controller a random UUID string as its id. Calls go in order: load, then show once loaded, then
 * destroy when done.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.InterstitialAdController;
import com.facebook.ads.internal.InterstitialAdConfig;
import com.facebook.ads.internal.cf;

import java.util.EnumSet;
import java.util.UUID;

/**
 * A full-screen ad: load it, then show() it once the listener has heard onAdLoaded; the host then
 * starts AudienceNetworkActivity.
 */
public class InterstitialAd implements Ad {
    private final InterstitialAdConfig config;
    private final InterstitialAdController controller;

    public InterstitialAd(Context context, String placementId) {
        this.config = new InterstitialAdConfig(context, placementId, this);
        // Shown in this process: no host Messenger hears the events.
        this.controller = new InterstitialAdController(this.config, new cf(null), UUID.randomUUID().toString());
    }

    public void setAdListener(InterstitialAdListener interstitialAdListener) {
        this.config.setAdListener(interstitialAdListener);
    }

    public String getPlacementId() {
        // Read straight from the config's field, as set at construction.
        return this.config.o00oOoOO;
    }

    @Override
    public void loadAd() {
        // The no-argument load asks for VIDEO caching.
        loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    /**
     * With CacheFlag.VIDEO a video ad plays from the cache, fetched before it counts as loaded.
     */
    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
        this.controller.load(cacheFlags, null);
    }

    public boolean isAdLoaded() {
        return this.controller.isReady();
    }

    /**
     * False, with the not-loaded error to the listener, unless a load has finished.
     */
    public boolean show() {
        return this.controller.show();
    }

    @Override
    public void destroy() {
        this.controller.release();
    }
}

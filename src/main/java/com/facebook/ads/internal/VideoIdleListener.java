/*
 * On the idle event, clears the owner's isBuffering flag and sets the sound toggle to GONE,
 * undoing what VideoUncheckedListener sets on play.
 */
package com.facebook.ads.internal;

import android.view.View;

/**
 * When the player goes idle, the sound toggle hides again.
 */
public class VideoIdleListener extends IdleListenerBase {
    private final VideoInterstitialAdView adView;

    public VideoIdleListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onEvent(EventType event) {
        this.adView.isBuffering.set(false);
        this.adView.soundToggle.setVisibility(View.GONE);
    }
}

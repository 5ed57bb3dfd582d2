/*
 * On a play event, sets the owner's isBuffering flag and shows the sound toggle; VideoIdleListener
 * clears both again when the player goes idle.
 */
package com.facebook.ads.internal;

import android.view.View;

/**
 * Once the video plays, its sound toggle shows.
 */
public class VideoUncheckedListener extends UncheckedListenerBase {
    private final VideoInterstitialAdView adView;

    public VideoUncheckedListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onEvent(EventType event) {
        this.adView.isBuffering.set(true);
        this.adView.soundToggle.setVisibility(View.VISIBLE);
    }
}

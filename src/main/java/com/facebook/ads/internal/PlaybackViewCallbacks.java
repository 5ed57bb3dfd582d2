/*
 * Implements AbstractAdView.ViewCallbacks with no methods of its own, and only keeps its
 * VideoInterstitialAdView.
 */
package com.facebook.ads.internal;

/**
 * Holds a video ad whose playback waits until its view is shown.
 */
public class PlaybackViewCallbacks implements AbstractAdView.ViewCallbacks {
    final VideoInterstitialAdView adView;

    public PlaybackViewCallbacks(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }
}

/*
 * On the checked event, marks the owning interstitial's page ready and shows the toolbar's close
 * button; the event itself is not read.
 */
package com.facebook.ads.internal;

/**
 * When the video has played to its end, the ad can be closed.
 */
public class VideoCheckedListener extends CheckedListenerBase {
    private final VideoInterstitialAdView adView;

    public VideoCheckedListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onEvent(EventType event) {
        this.adView.isPageReady.set(true);
        this.adView.toolbar.showCloseButton();
    }
}

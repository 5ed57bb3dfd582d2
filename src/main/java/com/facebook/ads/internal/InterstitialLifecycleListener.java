/*
 * Answers blocksBackPress from the ad view's interstitialClicked flag. Back presses are reported
 * as blocked while the flag is false and allowed once it is true.
 */
package com.facebook.ads.internal;

/**
 * Keeps an image interstitial open on back until its image is shown.
 */
public class InterstitialLifecycleListener implements ActivityHelper.ActivityListener {
    private final InterstitialAdView adView;

    public InterstitialLifecycleListener(InterstitialAdView interstitialAdView) {
        this.adView = interstitialAdView;
    }

    @Override
    public boolean blocksBackPress() {
        return !this.adView.interstitialClicked;
    }
}

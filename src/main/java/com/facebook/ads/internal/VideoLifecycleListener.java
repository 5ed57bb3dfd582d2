/*
 * Answers the back-press query from the toolbar's close button: INVISIBLE or GONE blocks back, so
 * back works only once the button is VISIBLE.
 */
package com.facebook.ads.internal;

import android.view.View;

/**
 * Keeps a video interstitial open on back while its close button is not offered yet.
 */
public class VideoLifecycleListener implements ActivityHelper.ActivityListener {
    private final VideoInterstitialAdView adView;

    public VideoLifecycleListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public boolean blocksBackPress() {
        return this.adView.toolbar.closeButton.getVisibility() != View.VISIBLE;
    }
}

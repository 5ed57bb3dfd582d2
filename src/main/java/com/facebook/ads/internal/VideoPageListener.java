/*
 * On the page event, makes the toolbar's page details visible; it never hides them again and does
 * not read the event.
 */
package com.facebook.ads.internal;

import android.view.View;

/**
 * Once the video is prepared, the toolbar shows the ad's title.
 */
public class VideoPageListener extends PageListenerBase {
    private final VideoInterstitialAdView adView;

    public VideoPageListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onEvent(EventType event) {
        this.adView.toolbar.setPageDetailsVisibility(View.VISIBLE);
    }
}

/*
 * A drag listener that pauses the interstitial's videoView while the page is open and starts it
 * again, reported as USER_STARTED, when the page closes. It holds no state besides the ad view.
 */
package com.facebook.ads.internal;

/**
 * The video pauses while its details page is open over it, and plays on when it closes.
 */
public class PageDragListener implements PageDragView.DragListener {
    private final VideoInterstitialAdView adView;

    public PageDragListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onPageOpened() {
        this.adView.videoView.pause();
    }

    @Override
    public void onPageClosed() {
        this.adView.videoView.playWithReason(PlaybackStartReason.USER_STARTED);
    }
}

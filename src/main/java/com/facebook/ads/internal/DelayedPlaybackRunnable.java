/*
 * A posted check on a VideoInterstitialAdView: it shows the toolbar's close button only if, when
 * it runs, the view is not destroyed and its video is not playing.
 */
package com.facebook.ads.internal;

/**
 * Runs when a skippable video has had its time to get ready: if it still does not play, the close
 * button shows, so the ad can be left.
 */
public class DelayedPlaybackRunnable implements Runnable {
    private final VideoInterstitialAdView adView;

    public DelayedPlaybackRunnable(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void run() {
        if (!this.adView.isDestroyed && !this.adView.videoView.isPlaying()) {
            this.adView.toolbar.showCloseButton();
        }
    }
}

/*
 * On each progress event, compares the playback position with the first ad's skip time in
 * milliseconds: at or past it the close button shows, and before it the toolbar counts down.
 */
package com.facebook.ads.internal;

/**
 * Counts the skip time down in the toolbar while the video plays; the close button shows once
 * that much has played.
 */
public class VideoProgressListener extends ProgressListenerBase {
    private final VideoInterstitialAdView adView;

    public VideoProgressListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onEvent(EventType event) {
        int skipMs = this.adView.adDataModel.getAds().get(0).getVideoDetails().getSkipSeconds() * 1000;
        int positionMs = ((ProgressEvent) event).getPosition();
        // With a 5 s skip, position 5000 shows the button, while position 4999 shows a countdown
        // of 1.
        if (positionMs >= skipMs) {
            this.adView.toolbar.showCloseButton();
        } else {
            // Whole seconds left, rounded up: 2500 ms to go shows 3.
            this.adView.toolbar.setCountdown((skipMs - positionMs + 999) / 1000);
        }
    }
}

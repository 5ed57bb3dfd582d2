/*
 * On an error event, passes the interstitial error event name to the owner's listener if one is
 * set, then finishes the activity held by lifecycleEvents if that is present; each step is skipped
 * on its own.
 */
package com.facebook.ads.internal;

/**
 * A video that fails to play ends the ad: the activity hears the error and finishes.
 */
public class VideoEventListener extends ErrorListenerBase {
    private final VideoInterstitialAdView adView;

    public VideoEventListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onEvent(EventType event) {
        if (this.adView.getListener() != null) {
            this.adView.getListener().onEvent("com.facebook.ads.interstitial.error");
        }
        if (this.adView.lifecycleEvents != null) {
            this.adView.lifecycleEvents.activity.finish();
        }
    }
}

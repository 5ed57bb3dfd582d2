/*
 * Logs a video interstitial's impression once, the first time the viewability tracker reports it
 * viewable. isAdShown is set first, so later reports return early, and then the owner's listener
 * hears the impression event. When a placement id exists, a report carrying the playback
 * controller's touch data, the touch helper's entries and the extra hints goes to the event
 * handler under that id.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;

import common.helpers.url.params.UrlBuilder;

/**
 * The first time a video interstitial is seen on screen, its impression is logged: the activity
 * hears it, and the report goes out with what was seen and touched.
 */
public class VideoSizeListener implements ViewabilityTracker.SizeListener {
    private final VideoInterstitialAdView adView;

    public VideoSizeListener(VideoInterstitialAdView videoInterstitialAdView) {
        this.adView = videoInterstitialAdView;
    }

    @Override
    public void onViewabilityChanged(boolean viewable) {
        // A report of not viewable is ignored and never resets isAdShown.
        if (!viewable || this.adView.isAdShown) {
            return;
        }
        this.adView.isAdShown = true;
        if (this.adView.getListener() != null) {
            this.adView.getListener().onEvent("com.facebook.ads.interstitial.impression.logged");
        }
        // The report needs a placement id; the event above goes out without one.
        if (!TextUtils.isEmpty(this.adView.adDataModel.getPlacementId())) {
            HashMap<String, String> params = new HashMap<>();
            this.adView.playbackController.addTouchData(params);
            UrlBuilder.addParams(this.adView.touchHelper, params, "touch");
            this.adView.addExtraHints(params);
            ((AdEventLogger) this.adView.eventHandler).logImpression(this.adView.adDataModel.getPlacementId(), params);
        }
    }
}

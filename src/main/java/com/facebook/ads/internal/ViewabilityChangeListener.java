/*
 * Reports a rewarded video's impression only once, on the first change to viewable: the ad view's
 * event listener hears the event, then a token-backed impression is logged with viewability and
 * touch data.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;

import common.helpers.url.params.UrlBuilder;

/**
 * The first time a rewarded video is seen on screen, its impression is logged: the activity hears
 * it, and the report goes out with what was seen and touched.
 */
public class ViewabilityChangeListener implements ViewabilityTracker.SizeListener {
    private final RewardedVideoView adView;
    private boolean impressionLogged;

    public ViewabilityChangeListener(RewardedVideoView rewardedVideoView) {
        this.adView = rewardedVideoView;
    }

    @Override
    public void onViewabilityChanged(boolean viewable) {
        // The flag is set before anything else, so a later change back to viewable never reports a
        // second time.
        if (!viewable || this.impressionLogged) {
            return;
        }
        this.impressionLogged = true;
        if (this.adView.adEventListener != null) {
            this.adView.adEventListener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_IMPRESSION.getEventName());
        }
        // Without a token the listener has still been told, but no impression is logged.
        if (!TextUtils.isEmpty(this.adView.adConfig.getToken())) {
            HashMap<String, String> params = new HashMap<>();
            this.adView.viewabilityChecker.addTouchData(params);
            // The same params map collects the viewability data and the touch data before it is
            // logged.
            UrlBuilder.addParams(this.adView.touchInterceptor, params, "touch");
            ((AdEventLogger) this.adView.eventLogger).logImpression(this.adView.adConfig.getToken(), params);
        }
    }
}

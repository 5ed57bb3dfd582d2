/*
 * Handles the toolbar's close action for a RewardedVideoView. When the owner's touchInterceptor
 * check passes for its context, a touch report is logged with the ad token and nothing else runs.
 * Otherwise, the first close that has a video view marks the owner finished and calls stop on that
 * view. A close after that forwards the end-activity event name to adEventListener.
 */
package com.facebook.ads.internal;

import java.util.HashMap;

import common.helpers.url.params.UrlBuilder;

class TouchClickListener implements ToolbarView.ToolbarListener {

    /**
     * The owning view; every close reads and writes its fields directly.
     */
    final RewardedVideoView oO0O0o0O;

    @Override
    public void onClose() {
        // When O000o0O holds for the context, only touch data is sent with the id; the later
        // branches are skipped.
        if (this.oO0O0o0O.touchInterceptor.O000o0O(this.oO0O0o0O.getContext())) {
            HashMap<String, String> map = new HashMap<>();
            this.oO0O0o0O.viewabilityChecker.addTouchData(map);
            // The viewabilityChecker adds its touch entries to the map first, then the
            // touchInterceptor's entries are added with the "touch" argument.
            UrlBuilder.addParams(this.oO0O0o0O.touchInterceptor, map, "touch");
            AdInfo handler = this.oO0O0o0O.eventLogger;
            String id = this.oO0O0o0O.adConfig.getToken();
            ((AdEventLogger) handler).logTouch(id, map);
            return;
        }
        // The first call with a player sets isFinished, which also makes NotEndedCondition return false.
        // Later calls go to adEventListener.
        if (!this.oO0O0o0O.isFinished && this.oO0O0o0O.videoView != null) {
            this.oO0O0o0O.isFinished = true;
            this.oO0O0o0O.videoView.stop();
        } else if (this.oO0O0o0O.isFinished && this.oO0O0o0O.adEventListener != null) {
            this.oO0O0o0O.adEventListener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_END_ACTIVITY.getEventName());
        }
    }

    TouchClickListener(RewardedVideoView owner) {
        this.oO0O0o0O = owner;
    }
}

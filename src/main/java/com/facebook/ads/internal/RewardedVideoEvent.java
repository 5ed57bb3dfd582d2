/*
 * Gives each rewarded-video event a fixed dotted name, read with getEventName. The names are all
 * distinct, so a receiver can tell the events apart by the string alone.
 */
package com.facebook.ads.internal;

/**
 * The events a rewarded video's view sends its listener, each under its event name.
 */
public enum RewardedVideoEvent {
    REWARDED_VIDEO_COMPLETE("com.facebook.ads.rewarded_video.completed"),
    REWARDED_VIDEO_ERROR("com.facebook.ads.rewarded_video.error"),
    REWARDED_VIDEO_END_ACTIVITY("com.facebook.ads.rewarded_video.end_activity"),
    REWARDED_VIDEO_IMPRESSION("com.facebook.ads.rewarded_video.impression"),
    REWARDED_VIDEO_AD_CLICK("com.facebook.ads.rewarded_video.ad_click"),
    REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD("com.facebook.ads.rewarded_video.choose_your_own_ad"),
    REWARD_SERVER_SUCCESS("com.facebook.ads.rewarded_video.server_reward_succeeded"),
    REWARD_SERVER_FAILED("com.facebook.ads.rewarded_video.server_reward_failed");

    /**
     * Set once per constant and never changed.
     */
    private final String eventName;

    RewardedVideoEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}

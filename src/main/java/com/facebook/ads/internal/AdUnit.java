package com.facebook.ads.internal;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One ad of a full-screen placement: its click link and, for a video ad, the video to play.
 */
public class AdUnit {
    private final String clickUrl;
    private final boolean rewardVideo;
    private final VideoDetails videoDetails;

    AdUnit(JSONObject ad) {
        this.clickUrl = ad.optString("click", null);
        this.rewardVideo = ad.optBoolean("reward", false);
        this.videoDetails = new VideoDetails(ad);
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public VideoDetails getVideoDetails() {
        return this.videoDetails;
    }

    public boolean isVideoAd() {
        return !TextUtils.isEmpty(this.videoDetails.videoUrl);
    }

    public boolean isRewardVideo() {
        return this.rewardVideo;
    }

    public static class VideoDetails {
        final String videoUrl;
        private final String imageUrl;
        private final int skipSeconds;
        private final boolean fadeOutOnPlay;
        private final boolean muted;

        VideoDetails(JSONObject ad) {
            this.videoUrl = ad.optString("video", null);
            this.imageUrl = ad.optString("image", null);
            this.skipSeconds = ad.optInt("skip_after_seconds", 0);
            this.fadeOutOnPlay = ad.optBoolean("autoplay", true);
            this.muted = ad.optBoolean("muted", false);
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public int getSkipSeconds() {
            return this.skipSeconds;
        }

        public boolean shouldFadeOutOnPlay() {
            return this.fadeOutOnPlay;
        }

        public boolean isMuted() {
            return this.muted;
        }
    }
}

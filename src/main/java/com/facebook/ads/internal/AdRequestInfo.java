package com.facebook.ads.internal;

import org.json.JSONObject;

/**
 * A rewarded video ad's data from the server's answer: its video, image and playable end card.
 */
public class AdRequestInfo {
    final JSONObject data;
    private final VideoInfo videoInfo;
    String playableUrl;
    boolean playableCached;

    AdRequestInfo(JSONObject data) {
        this.data = data;
        this.videoInfo = new VideoInfo(data.optString("video"));
        this.playableUrl = data.optString("playable", null);
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    String getImageUrl() {
        return data.optString("image");
    }

    /**
     * The ad's video: where it is served, and where its cached copy is when one is kept.
     */
    public static class VideoInfo {
        private final String videoUrl;
        private String cachedVideoUrl;

        VideoInfo(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCachedVideoUrl() {
            return cachedVideoUrl;
        }

        void setCachedVideoUrl(String cachedVideoUrl) {
            this.cachedVideoUrl = cachedVideoUrl;
        }
    }
}

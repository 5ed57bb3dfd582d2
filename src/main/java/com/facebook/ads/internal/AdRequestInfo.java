package com.facebook.ads.internal;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A rewarded video ad's data from the server's answer: its client token and title, its video,
 * image and playable end card, and the reward it gives.
 */
public class AdRequestInfo {
    final JSONObject data;
    private final VideoInfo videoInfo;
    String playableUrl;
    boolean playableCached;
    private RewardInfo rewardData;
    private Map<String, String> rewardExtras = new HashMap<>();

    AdRequestInfo(JSONObject data) {
        this.data = data;
        this.videoInfo = new VideoInfo(data.optString("video"));
        this.playableUrl = data.optString("playable", null);
        this.rewardData = new RewardInfo(data.optJSONObject("reward"));
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    String getImageUrl() {
        return data.optString("image");
    }

    public String getToken() {
        return data.optString("token");
    }

    public String getTitle() {
        return data.optString("title");
    }

    public RewardInfo getRewardData() {
        return rewardData;
    }

    public void setRewardData(RewardInfo rewardData) {
        this.rewardData = rewardData;
    }

    public Map<String, String> getRewardExtras() {
        return rewardExtras;
    }

    public void setRewardExtras(Map<String, String> rewardExtras) {
        this.rewardExtras = rewardExtras;
    }

    static Map<String, String> toMap(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        }
        return map;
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

    /**
     * What the ad says of its reward: the text shown while it counts down to it.
     */
    public static class RewardInfo {
        private final String countdownText;

        RewardInfo(JSONObject reward) {
            this.countdownText = reward == null ? "" : reward.optString("countdown_text");
        }

        public String getCountdownText() {
            return countdownText;
        }
    }
}

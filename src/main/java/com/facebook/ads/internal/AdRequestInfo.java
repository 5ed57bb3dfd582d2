package com.facebook.ads.internal;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One rewarded video ad as the ad server sent it: its client token, texts and video, and the
 * reward it gives.
 */
public class AdRequestInfo {
    private final JSONObject ad;
    private RewardInfo rewardData;
    private Map<String, String> rewardExtras = new HashMap<>();

    public AdRequestInfo(JSONObject ad) {
        this.ad = ad;
        this.rewardData = new RewardInfo(ad.optJSONObject("reward"));
    }

    public String getToken() {
        return ad.optString("token");
    }

    public String getTitle() {
        return ad.optString("title");
    }

    public String getVideoUrl() {
        return ad.optString("video_url");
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

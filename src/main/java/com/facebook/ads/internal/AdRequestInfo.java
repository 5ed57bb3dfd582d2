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
    // White text on black behind the rewarded video and its bars.
    private static final ThemeConfig THEME = new ThemeConfig(0xFF000000, 0xFF000000, 0xFFFFFFFF);
    final JSONObject data;
    private final VideoInfo videoInfo;
    String playableUrl;
    boolean playableCached;
    private RewardInfo rewardData;
    private Map<String, String> rewardExtras = new HashMap<>();

    public AdRequestInfo(JSONObject data) {
        this.data = data;
        this.videoInfo = new VideoInfo(data);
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

    public ClientConfig getLayoutSettings() {
        return new ClientConfig(THEME, THEME);
    }

    public AdDetails getAdDetails() {
        return new AdDetails(data);
    }

    public PageDetails getPageDetails() {
        return new PageDetails(data);
    }

    public int getVideoProgressReportIntervalMs() {
        return data.optInt("video_progress_interval_ms", 200);
    }

    /** Whether the ad streams its smaller video on mobile internet rather than play the cached one. */
    public boolean prefersSdVideo() {
        return data.optBoolean("prefer_sd_video", false);
    }

    /** "info", "screenshots" or "playable": the card shown when the video ends. */
    String getEndCardType() {
        return data.optString("end_card", "info");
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

    /** The ad's playable part: its page and how it is shown. */
    public PrecachablePlayableAd.Playable O0O00o0() {
        return new bi.PlayableAd(data);
    }

    // mx's names for getLayoutSettings, getToken and getRewardData.
    public ClientConfig O0O00Oo() {
        return getLayoutSettings();
    }

    public String O00ooo0() {
        return getToken();
    }

    public RewardInfo O0O00o() {
        return getRewardData();
    }

    /** The link a click on the ad opens. */
    public String O0O00OO() {
        return getPageDetails().getCallToActionInfo();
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
        private final String alternateVideoUrl;
        private final int skipSeconds;
        private final String token;

        VideoInfo(JSONObject data) {
            this.videoUrl = data.optString("video");
            this.alternateVideoUrl = data.optString("video_sd");
            this.skipSeconds = data.optInt("skip_seconds", 0);
            this.token = data.optString("token");
        }

        public String getAlternateVideoUrl() {
            return alternateVideoUrl;
        }

        /** How long the video plays before it can be skipped; 0 or less: from the start. */
        public int getSkipSeconds() {
            return skipSeconds;
        }

        /** The token the video's own events are logged under. */
        public String getTrackingInfo() {
            return token;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCachedVideoUrl() {
            return cachedVideoUrl;
        }

        public void setCachedVideoUrl(String cachedVideoUrl) {
            this.cachedVideoUrl = cachedVideoUrl;
        }
    }

    /**
     * What the ad says of its reward: the text shown while it counts down to it.
     */
    public static class RewardInfo {
        private final String countdownText;
        private final int rewardSeconds;
        private final String serverRewardUrl;

        RewardInfo(JSONObject reward) {
            this.serverRewardUrl = reward == null ? "" : reward.optString("server_url");
            this.countdownText = reward == null ? "" : reward.optString("countdown_text");
            this.rewardSeconds = reward == null ? 0 : reward.optInt("seconds", 0);
        }

        /** How much of the video earns the reward, in seconds; 0: all of it. */
        public int getRewardSeconds() {
            return rewardSeconds;
        }

        public String getCountdownText() {
            return countdownText;
        }

        /** Where the reward is confirmed to the ad server when the ad ends; empty: nowhere. */
        public String O0OOoo() {
            return serverRewardUrl;
        }
    }

    /**
     * What the end card shows of the ad.
     */
    public static class AdDetails {
        final String title;
        final String body;
        final String imageUrl;
        final String callToAction;

        AdDetails(JSONObject data) {
            this.title = data.optString("title");
            this.body = data.optString("body");
            this.imageUrl = data.optString("image");
            this.callToAction = data.optString("call_to_action", "Learn more");
        }
    }

    /**
     * The ad's page: its title and the link its call to action opens.
     */
    public static class PageDetails {
        private final String title;
        private final String link;

        PageDetails(JSONObject data) {
            this.title = data.optString("title");
            this.link = data.optString("click");
        }

        public String getTitle() {
            return title;
        }

        public String getCallToActionInfo() {
            return link;
        }
    }
}

/*
 * Wraps a batch JSON object: the ads array is parsed once into AdRequestInfo objects, while the
 * colours, the reward and the choice screen's settings are read on demand from the stored JSON
 * with opt defaults. A missing cyoa object is replaced by an empty one, so CyoaConfig and
 * CyoaTexts always exist and in that case return only their defaults.
 */
package com.facebook.ads.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A batch of rewarded video ads for a choose-your-own-ad screen: the ads to choose from, the
 * screen's texts and colours, its countdown, and the reward whichever ad is chosen gives.
 */
public class BatchAdRequest {
    private final JSONObject batch;
    private final List<AdRequestInfo> ads = new ArrayList<>();
    private final CyoaConfig cyoaConfig;
    private final CyoaTexts cyoaTexts;

    public BatchAdRequest(JSONObject batch) {
        this.batch = batch;
        JSONArray list = batch.optJSONArray("ads");
        // The null check sits in the loop condition, so a missing "ads" key gives an empty list;
        // an element that is not an object yields null from optJSONObject and is passed on to
        // AdRequestInfo as is.
        for (int i = 0; list != null && i < list.length(); i++) {
            ads.add(new AdRequestInfo(list.optJSONObject(i)));
        }
        JSONObject cyoa = batch.optJSONObject("cyoa");
        this.cyoaConfig = new CyoaConfig(cyoa == null ? new JSONObject() : cyoa);
        this.cyoaTexts = new CyoaTexts(cyoa == null ? new JSONObject() : cyoa);
    }

    public List<AdRequestInfo> getAds() {
        // Returns the list itself, so a caller's changes show in later calls.
        return ads;
    }

    public CyoaConfig getCyoaConfig() {
        return cyoaConfig;
    }

    public CyoaTexts getCyoaTexts() {
        return cyoaTexts;
    }

    public String getProgressColor() {
        // Colours are returned as unparsed strings, with the shown default when the key is
        // missing.
        return batch.optString("progress_color", "#4080FF");
    }

    public String getTitleColor() {
        return batch.optString("title_color", "#FFFFFF");
    }

    public String getBackgroundColor() {
        return batch.optString("background_color", "#000000");
    }

    public AdRequestInfo.RewardInfo getRewardData() {
        // Built anew on each call from the "reward" object, which is null when the key is absent.
        return new AdRequestInfo.RewardInfo(batch.optJSONObject("reward"));
    }

    public Map<String, String> getRewardExtras() {
        return AdRequestInfo.toMap(batch.optJSONObject("reward_extras"));
    }

    /**
     * How the choice runs: its timeout, the choice taken when it runs out, and how each choice
     * shows its ad.
     */
    public static class CyoaConfig {
        private final JSONObject cyoa;

        CyoaConfig(JSONObject cyoa) {
            this.cyoa = cyoa;
        }

        public int getTimeoutMs() {
            // Defaults to 10000 ms when the key is missing or its value is not numeric.
            return cyoa.optInt("timeout_ms", 10000);
        }

        public int getDefaultChoiceIndex() {
            // Not checked against the number of ads, so an index of 3 with two ads is returned
            // unchanged.
            return cyoa.optInt("default_index", 0);
        }

        /** Whether a choice plays its ad's video (true) or shows its title only. */
        public boolean getVideoOption() {
            return cyoa.optBoolean("play_video", false);
        }

        /** Whether the second of two choices shows its play button on the other side. */
        public boolean getAlternateLayoutValue() {
            return cyoa.optBoolean("alternate_layout", false);
        }
    }

    /**
     * The screen's title and its countdown text, in which "[secs]" stands for the seconds left.
     */
    public static class CyoaTexts {
        private final JSONObject cyoa;

        CyoaTexts(JSONObject cyoa) {
            this.cyoa = cyoa;
        }

        public String getTitle() {
            return cyoa.optString("title");
        }

        public String formatCountdown(String seconds) {
            // Every "[secs]" is replaced; with a countdown_text of "Reward in [secs]s" and seconds
            // "5", the result is "Reward in 5s". With no text set, the result is the seconds
            // alone.
            return cyoa.optString("countdown_text", "[secs]").replace("[secs]", seconds);
        }
    }
}

/*
 * Reads one ad JSON object into final fields at construction. It uses optString and optInt, so
 * missing keys fall back to defaults instead of throwing. The same object also becomes the single
 * AdUnit in the ads list, and both themes of the client config are the one shared THEME.
 */
package com.facebook.ads.internal;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded full-screen ad as the activity gets it: the placement, the ad's text and its ads.
 */
public class AdDataModel {
    // Opaque black behind a full-screen ad, white behind one under the toolbar; dark grey text.
    private static final ThemeConfig THEME = new ThemeConfig(0xFFFFFFFF, 0xFF000000, 0xFF444444);

    private final String placementId;
    private final String title;
    private final String extraHints;
    private final int progressReportIntervalMs;
    private final int videoWidth;
    private final int videoHeight;
    private final ClientConfig clientConfig = new ClientConfig(THEME, THEME);
    /**
     * Holds one unit after construction. getAds returns this list itself, not a copy, so callers
     * can see and change it.
     */
    private final List<AdUnit> ads = new ArrayList<>();

    public AdDataModel(String placementId, JSONObject ad, String extraHints) {
        this.placementId = placementId;
        this.title = ad.optString("title", "");
        this.extraHints = extraHints;
        // A missing or non-numeric video_progress_interval_ms gives 200. Width and height fall
        // back to 0, so 0 means the key was absent or not a number.
        this.progressReportIntervalMs = ad.optInt("video_progress_interval_ms", 200);
        this.videoWidth = ad.optInt("video_width", 0);
        this.videoHeight = ad.optInt("video_height", 0);
        this.ads.add(new AdUnit(ad));
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getExtraHints() {
        return this.extraHints;
    }

    public ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    public List<AdUnit> getAds() {
        return this.ads;
    }

    public int getProgressReportIntervalMs() {
        return this.progressReportIntervalMs;
    }

    public int getVideoWidth() {
        return this.videoWidth;
    }

    public int getVideoHeight() {
        return this.videoHeight;
    }
}

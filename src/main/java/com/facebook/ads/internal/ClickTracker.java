/*
 * Reads video settings from a JSON object: the report interval defaults to 200 ms, and the MPD is
 * null when its key is absent.
 */
package com.facebook.ads.internal;

import org.json.JSONObject;

/**
 * A native ad's video data: its DASH manifest and how often its playback progress is reported.
 */
public class ClickTracker {
    private final JSONObject data;

    ClickTracker(JSONObject data) {
        this.data = data;
    }

    public int getVideoReportIntervalMs() {
        return data.optInt("video_report_interval_ms", 200);
    }

    public String getVideoMPD() {
        return data.optString("video_mpd", null);
    }
}

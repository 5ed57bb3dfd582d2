package com.facebook.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks a video ad's playback for its AdInfo: builds the parameters of each report from the
 * player's state and logs the time watched.
 */
public class AdViewBase {

    /**
     * What the tracker reads from the player.
     */
    public interface ProgressListener {
        float getVolume();

        long getPositionMs();

        PlaybackStartReason getStartReason();

        boolean supportsTestMode();

        int getCurrentPosition();

        boolean isFullScreen();

        View getView();
    }

    public enum ReportType {
        PAUSE,
        RESUME,
        SKIP,
        TIME,
        VOLUME
    }

    /**
     * Watched time is reported at most once per this span, unless forced.
     */
    static final int TIME_REPORT_INTERVAL_MS = 2000;

    final Context context;
    final AdInfo adInfo;
    final ProgressListener progressListener;
    final String clientToken;
    @Nullable private final Map<String, String> extraParams;
    private int lastReportedMs;
    private float lastVolume = -1.0f;
    private int videoWidth;
    private int videoHeight;
    private boolean attached;

    public AdViewBase(Context context, AdInfo adInfo, ProgressListener progressListener,
            List<TrackingEvent> impressionEvents, String clientToken, @Nullable Bundle userSession,
            @Nullable Map<String, String> extraParams) {
        this.context = context;
        this.adInfo = adInfo;
        this.progressListener = progressListener;
        this.clientToken = clientToken;
        this.extraParams = extraParams;
    }

    Map<String, String> buildParams(ReportType type) {
        Map<String, String> params = new HashMap<>();
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        params.put("event", type.name().toLowerCase(Locale.US));
        params.put("time", seconds(progressListener.getCurrentPosition()));
        params.put("volume", String.valueOf(progressListener.getVolume()));
        params.put("start_reason", progressListener.getStartReason().name());
        params.put("fullscreen", String.valueOf(progressListener.isFullScreen()));
        params.put("attached", String.valueOf(attached));
        if (videoWidth > 0 && videoHeight > 0) {
            params.put("video_w", String.valueOf(videoWidth));
            params.put("video_h", String.valueOf(videoHeight));
        }
        return params;
    }

    private static String seconds(int ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    /**
     * Logs the time watched since the last report once it spans the report interval, on
     * completion, or when forced. A position before the last report (a seek back) starts a new
     * span there.
     */
    void reportTime(int positionMs, boolean completed, boolean force) {
        if (positionMs < lastReportedMs) {
            lastReportedMs = positionMs;
            return;
        }
        if (!completed && !force && positionMs - lastReportedMs < TIME_REPORT_INTERVAL_MS) {
            return;
        }
        Map<String, String> params = buildParams(ReportType.TIME);
        params.put("time_start", seconds(lastReportedMs));
        params.put("time_end", seconds(positionMs));
        params.put("completed", String.valueOf(completed));
        ((AdEventLogger) adInfo).logVideoEvent(clientToken, params);
        lastReportedMs = positionMs;
    }

    void reportCompletion(int positionMs) {
        reportTime(positionMs, true, true);
    }

    /**
     * Logs the volume when it differs from the one last logged.
     */
    void reportVolume() {
        float volume = progressListener.getVolume();
        if (volume != lastVolume) {
            lastVolume = volume;
            ((AdEventLogger) adInfo).logVideoEvent(clientToken, buildParams(ReportType.VOLUME));
        }
    }

    void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * The smaller side of the player's view, in pixels.
     */
    int getViewSize() {
        View view = progressListener.getView();
        return Math.min(view.getWidth(), view.getHeight());
    }

    void onAttached() {
        attached = true;
    }

    void onDetached() {
        attached = false;
    }
}

package com.facebook.ads.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks a video ad's playback for its AdInfo: builds the parameters of each report from the
 * player's state and logs the time watched, the viewability rules the playback met, and the volume
 * when the device's settings change while the player is attached.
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
        VOLUME,
        MRC,
        VIEWABLE_IMPRESSION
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
    private int lastSampleMs;
    /** Half the player on screen for two unbroken seconds of playback. */
    private final VideoViewabilityCheck mrcCheck = new O00ooo(this, 0.5, -1, 2.0, true);
    /** Any of the player on screen while it plays. */
    private final VideoViewabilityCheck viewableImpressionCheck = new O00oooO0(this, 0.0, -1, 0.0, false);
    private final ContentObserver settingsObserver = new O00oooO(new Handler(Looper.getMainLooper()), this);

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
        checkViewability(positionMs, completed);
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

    /**
     * Hands the viewability checks the playback since the last sample; a seek back counts nothing.
     */
    private void checkViewability(int positionMs, boolean completed) {
        double seconds = Math.max(0, positionMs - lastSampleMs) / 1000.0;
        lastSampleMs = positionMs;
        double visible = visibleShare();
        mrcCheck.addSample(seconds, visible, progressListener.getVolume());
        viewableImpressionCheck.addSample(seconds, visible, progressListener.getVolume());
        if (completed) {
            mrcCheck.end();
            viewableImpressionCheck.end();
        }
    }

    /**
     * The share of the player's view on screen, 0 to 1.
     */
    private double visibleShare() {
        View view = progressListener.getView();
        Rect visible = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return (double) visible.width() * visible.height() / area;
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
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
    }

    void onDetached() {
        attached = false;
        context.getContentResolver().unregisterContentObserver(settingsObserver);
    }
}

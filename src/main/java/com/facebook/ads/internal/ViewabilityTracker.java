package com.facebook.ads.internal;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

/**
 * Checks an ad view every quarter second until it is first seen: attached, shown, and with at
 * least minVisiblePercent of its area (and the set width and height) on screen. Its listener hears
 * that once.
 */
public class ViewabilityTracker {
    private static final int CHECK_INTERVAL_MS = 250;
    private final View view;
    private final int minVisiblePercent;
    private final SizeListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkViewability();
        }
    };
    private int videoWidth;
    private int videoHeight;
    private int visiblePercent;
    private long viewableSinceMs = -1;
    private boolean viewable;
    private boolean released;

    public interface SizeListener {
        void onViewabilityChanged(boolean viewable);
    }

    public ViewabilityTracker(View view, int minVisiblePercent, SizeListener sizeListener) {
        this.view = view;
        this.minVisiblePercent = minVisiblePercent;
        this.listener = sizeListener;
        this.handler.postDelayed(this.check, CHECK_INTERVAL_MS);
    }

    public void setVideoWidth(int width) {
        this.videoWidth = width;
    }

    public void setVideoHeight(int height) {
        this.videoHeight = height;
    }

    private void checkViewability() {
        if (this.released) {
            return;
        }
        Rect visible = new Rect();
        int area = this.view.getWidth() * this.view.getHeight();
        boolean onScreen = this.view.getWindowToken() != null && this.view.isShown() && area > 0 && this.view.getGlobalVisibleRect(visible);
        this.visiblePercent = onScreen ? (int) (100L * visible.width() * visible.height() / area) : 0;
        if (onScreen && this.visiblePercent >= this.minVisiblePercent && visible.width() >= this.videoWidth && visible.height() >= this.videoHeight) {
            this.viewable = true;
            this.viewableSinceMs = System.currentTimeMillis();
            this.listener.onViewabilityChanged(true);
            return;
        }
        this.handler.postDelayed(this.check, CHECK_INTERVAL_MS);
    }

    /**
     * Puts what was seen of the ad into a report's parameters.
     */
    public void addTouchData(Map<String, String> map) {
        map.put("vp", String.valueOf(this.visiblePercent));
        map.put("viewable", String.valueOf(this.viewable));
        if (this.viewableSinceMs >= 0) {
            map.put("viewable_ms", String.valueOf(this.viewableSinceMs));
        }
    }

    public void release() {
        this.released = true;
        this.handler.removeCallbacks(this.check);
    }
}

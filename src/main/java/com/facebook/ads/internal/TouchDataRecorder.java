/*
 * Keeps running touch statistics for one ad view. handleTouch counts each ACTION_DOWN, stamps the
 * first and last times from the elapsed-realtime clock, and keeps the last position relative to
 * the ad view along with that view's size. getTouchData turns these into string entries. reset
 * clears the count and the times but keeps the position and size, which getTouchData leaves out
 * while the count is zero.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the touches on an ad view, for its impression and click reports.
 */
public class TouchDataRecorder {
    private int touchCount;
    /**
     * -1 means no touch yet; elapsedRealtime is never negative, so the first down always replaces
     * it.
     */
    private long firstTouchTime = -1;
    private long lastTouchTime = -1;
    private float lastX;
    private float lastY;
    private int viewWidth;
    private int viewHeight;

    /**
     * A touch counts when it goes down; its position is taken relative to adView.
     */
    public void handleTouch(MotionEvent motionEvent, View adView, View touchedView) {
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (this.firstTouchTime < 0) {
            this.firstTouchTime = now;
        }
        this.lastTouchTime = now;
        this.touchCount++;
        int[] adLocation = new int[2];
        adView.getLocationOnScreen(adLocation);
        // Raw coordinates are screen-based, so subtracting the view's on-screen origin gives
        // view-local pixels: raw x 300.7 on a view at x 100 stores 200.7, which getTouchData
        // truncates to 200.
        this.lastX = motionEvent.getRawX() - adLocation[0];
        this.lastY = motionEvent.getRawY() - adLocation[1];
        this.viewWidth = adView.getWidth();
        this.viewHeight = adView.getHeight();
    }

    /**
     * Whether a click came with no touch recorded on the view: no user's finger made it.
     */
    public boolean O000o0O(Context context) {
        // Only the count is checked; the context is not used.
        return this.touchCount == 0;
    }

    public void reset() {
        this.touchCount = 0;
        this.firstTouchTime = -1;
        this.lastTouchTime = -1;
    }

    public Map<String, String> getTouchData() {
        Map<String, String> data = new HashMap<>();
        data.put("count", String.valueOf(this.touchCount));
        if (this.touchCount > 0) {
            data.put("x", String.valueOf((int) this.lastX));
            data.put("y", String.valueOf((int) this.lastY));
            data.put("width", String.valueOf(this.viewWidth));
            data.put("height", String.valueOf(this.viewHeight));
            data.put("first_ms", String.valueOf(this.firstTouchTime));
            data.put("last_ms", String.valueOf(this.lastTouchTime));
        }
        return data;
    }
}

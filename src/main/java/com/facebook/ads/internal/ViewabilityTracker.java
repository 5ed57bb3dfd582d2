/*
 * Tracks an ad view's viewability from the moment it is constructed, checking every
 * checkIntervalMs on the main thread. A view counts only if its visible rect covers
 * minVisiblePercent of its area and is at least videoWidth by videoHeight. Viewable time is added
 * up in viewableMs, with viewableSinceMs marking an open stretch. addTouchData reports both for
 * impressions. release ends tracking for good.
 */
package com.facebook.ads.internal;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

/**
 * Checks at an interval, from when it is made until it is stopped, whether an ad's view is on
 * screen with at least minVisiblePercent of its area (and the set width and height), and tells its
 * listener each time that changes.
 */
public class ViewabilityTracker {
    private final View view;
    private final int minVisiblePercent;
    private final SizeListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkNow();
            // Reposts without checking running; stop ends the loop by removing the pending
            // callback.
            handler.postDelayed(this, checkIntervalMs);
        }
    };
    /**
     * The constructor posts the first check with this default, so setCheckInterval changes only
     * the checks after it.
     */
    private int checkIntervalMs = 250;
    private boolean running;
    private boolean viewable;
    /**
     * -1 means no viewable stretch is open.
     */
    private long viewableSinceMs = -1;
    private long viewableMs;
    private int videoWidth;
    private int videoHeight;
    private boolean released;

    public ViewabilityTracker(View view, int minVisiblePercent, SizeListener listener) {
        this.view = view;
        this.minVisiblePercent = minVisiblePercent;
        this.listener = listener;
        // Tracking starts at once; callers need not call start.
        start();
    }

    public void setVideoWidth(int width) {
        this.videoWidth = width;
    }

    public void setVideoHeight(int height) {
        this.videoHeight = height;
    }

    public void setCheckInterval(int ms) {
        this.checkIntervalMs = ms;
    }

    public void start() {
        // Calling start again is harmless while running, and it does nothing at all after release.
        if (!running && !released) {
            running = true;
            handler.postDelayed(check, checkIntervalMs);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(check);
        // Closes any open stretch, so its time is counted in viewableMs while tracking is paused.
        if (viewableSinceMs >= 0) {
            viewableMs += System.currentTimeMillis() - viewableSinceMs;
            viewableSinceMs = -1;
        }
    }

    /** Stops for good: start() does nothing after this. */
    public void release() {
        // Set before stop, so that no later start can post again.
        released = true;
        stop();
    }

    void checkNow() {
        Rect visible = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        // Long arithmetic avoids overflow. Example: a 200x100 view (area 20000) at 50% with a
        // visible rect of 200x60 gives 12000*100 = 1,200,000 ≥ 20000*50 = 1,000,000, so it is
        // viewable if the rect also meets videoWidth and videoHeight.
        boolean now = view.isShown() && area > 0 && view.getGlobalVisibleRect(visible)
                && (long) visible.width() * visible.height() * 100 >= area * minVisiblePercent
                && visible.width() >= videoWidth && visible.height() >= videoHeight;
        if (now != viewable) {
            viewable = now;
            if (now) {
                viewableSinceMs = System.currentTimeMillis();
            } else {
                viewableMs += System.currentTimeMillis() - viewableSinceMs;
                viewableSinceMs = -1;
            }
            // The listener hears only transitions, never repeats of the same state.
            listener.onViewabilityChanged(now);
        }
    }

    /** Adds whether the view is viewable now and how long it has been in all. */
    public void addTouchData(Map<String, String> data) {
        // Includes the open stretch. Example: viewableMs 1500, with a stretch opened 400 ms ago,
        // gives vw_ms 1900.
        long total = viewableMs + (viewableSinceMs >= 0 ? System.currentTimeMillis() - viewableSinceMs : 0);
        data.put("vw", viewable ? "1" : "0");
        data.put("vw_ms", String.valueOf(total));
    }

    /**
     * Told when the view becomes viewable and when it stops being so.
     */
    public interface SizeListener {
        void onViewabilityChanged(boolean viewable);
    }
}

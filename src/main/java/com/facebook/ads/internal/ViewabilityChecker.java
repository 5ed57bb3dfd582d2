/*
 * Polls a view on the main thread every checkIntervalMs, starting after initialDelayMs, and works
 * out its visible percent. Listener calls come only on changes between viewable and not viewable.
 * start and stop switch the polling. The last result stays readable through isViewable and
 * fillViewabilityData.
 */
package com.facebook.ads.internal;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

/**
 * Checks at intervals how much of a view is on screen, and tells its listener when the view
 * becomes viewable (at least the given percent of it shows) and when it stops being viewable.
 */
public class ViewabilityChecker {
    public abstract static class Listener {
        public abstract void onViewable();

        public void onNotViewable() {
        }
    }

    private final View view;
    private final int minVisiblePercent;
    private final Listener listener;
    /**
     * All checks and listener calls run on the main looper, where the view may be read.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int initialDelayMs;
    private int checkIntervalMs = 1000;
    private boolean running;
    private boolean viewable;
    private int lastVisiblePercent;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // Guards against a check that was already dequeued when stop ran.
            if (!running) {
                return;
            }
            lastVisiblePercent = visiblePercent();
            // The "> 0" keeps a view that shows nothing from counting as viewable, even when
            // minVisiblePercent is 0.
            boolean nowViewable = lastVisiblePercent >= minVisiblePercent && lastVisiblePercent > 0;
            if (nowViewable != viewable) {
                viewable = nowViewable;
                if (nowViewable) {
                    listener.onViewable();
                } else {
                    listener.onNotViewable();
                }
            }
            // Checked again because the listener may have called stop() during its callback; then
            // no further check is posted.
            if (running) {
                handler.postDelayed(this, checkIntervalMs);
            }
        }
    };

    public ViewabilityChecker(View view, int minVisiblePercent, Listener listener) {
        this.view = view;
        this.minVisiblePercent = minVisiblePercent;
        this.listener = listener;
    }

    public void setInitialDelay(int initialDelayMs) {
        this.initialDelayMs = initialDelayMs;
    }

    public void setCheckInterval(int checkIntervalMs) {
        this.checkIntervalMs = checkIntervalMs;
    }

    public void start() {
        if (!running) {
            running = true;
            // The first check runs after initialDelayMs, which is 0 unless setInitialDelay was
            // called.
            handler.postDelayed(check, initialDelayMs);
        }
    }

    public void stop() {
        // viewable and lastVisiblePercent are kept, so after a restart a view that is still
        // viewable doesn't fire onViewable again.
        running = false;
        handler.removeCallbacks(check);
    }

    public boolean isStopped() {
        return !running;
    }

    public boolean isViewable() {
        return viewable;
    }

    public void fillViewabilityData(Map<String, String> data) {
        data.put("viewable", String.valueOf(viewable));
        // visible_percent is 0 until the first check has run.
        data.put("visible_percent", String.valueOf(lastVisiblePercent));
    }

    private int visiblePercent() {
        Rect visible = new Rect();
        int area = view.getWidth() * view.getHeight();
        // Gives 0 for a zero-size view, a view that isn't shown, or one whose global visible rect
        // is empty.
        if (area <= 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        // The 100L keeps the product in long. Example: a 100x200 view (area 20000) with a visible
        // rect of 100x50 gives 100*100*50/20000 = 25.
        return (int) (100L * visible.width() * visible.height() / area);
    }
}

package com.facebook.ads.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down on the main looper, telling its listener each second and at zero.
 * Written minimally for the choose-your-own-ad screen; the interstitial declares its full shape.
 */
public class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    int remainingSeconds;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            if (remainingSeconds <= 0) {
                remainingSeconds = 0;
                running = false;
                listener.onTick(0);
                listener.onFinish();
            } else {
                listener.onTick(remainingSeconds);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownTimer(int seconds, Listener listener) {
        this.remainingSeconds = seconds;
        this.listener = listener;
    }

    /** Goes on from where it stood; does nothing while running or once at zero. */
    public void resume() {
        if (!running && remainingSeconds > 0) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public int getCurrentSecond() {
        return remainingSeconds;
    }

    /**
     * Told each second with the seconds left, and once when they run out.
     */
    public interface Listener {
        void onTick(int secondsLeft);

        void onFinish();
    }
}

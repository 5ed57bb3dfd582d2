/*
 * Counts down with one Runnable that reposts itself every second on the main-thread Handler and
 * decrements remainingSeconds before each report. running guards against double starts, and stop
 * removes the pending post.
 */
package com.facebook.ads.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down on the main thread, telling its listener each tick and the end.
 */
public class CountdownTimer {
    public boolean pauseOnHidden = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With 3 seconds, start reports 3. This then reports 2 and 1 a second apart, and on
            // its third run it reaches 0 and calls onFinish.
            remainingSeconds--;
            if (remainingSeconds > 0) {
                listener.onTick(remainingSeconds);
                handler.postDelayed(this, 1000);
            } else {
                running = false;
                listener.onFinish();
            }
        }
    };
    int remainingSeconds;
    private boolean running;

    public CountdownTimer(int seconds, Listener countdownListener) {
        this.remainingSeconds = seconds;
        this.listener = countdownListener;
    }

    public void start() {
        // A running timer is not restarted. A timer at zero or below never starts, so it never
        // calls onFinish either.
        if (this.running || this.remainingSeconds <= 0) {
            return;
        }
        this.running = true;
        this.listener.onTick(this.remainingSeconds);
        this.handler.postDelayed(this.tick, 1000);
    }

    public void stop() {
        this.running = false;
        // remainingSeconds is kept, so a later start resumes from it and reports that second again
        // at once.
        this.handler.removeCallbacks(this.tick);
    }

    public boolean isRunning() {
        return this.running;
    }

    public int getCurrentSecond() {
        return this.remainingSeconds;
    }

    /**
     * Told the seconds left when it starts and each second after, and once when they run out.
     */
    public interface Listener {
        void onTick(int secondsLeft);

        void onFinish();
    }
}

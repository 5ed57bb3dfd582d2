package com.facebook.ads.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts whole seconds down on the main thread, telling its listener each tick and the end.
 */
public class CountdownTimer {
    public boolean pauseOnHidden = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CountdownListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                listener.onTick(secondsLeft);
                handler.postDelayed(this, 1000);
            } else {
                running = false;
                listener.onFinish();
            }
        }
    };
    private int secondsLeft;
    private boolean running;

    public CountdownTimer(int seconds, CountdownListener countdownListener) {
        this.secondsLeft = seconds;
        this.listener = countdownListener;
    }

    public void start() {
        if (this.running || this.secondsLeft <= 0) {
            return;
        }
        this.running = true;
        this.listener.onTick(this.secondsLeft);
        this.handler.postDelayed(this.tick, 1000);
    }

    public void stop() {
        this.running = false;
        this.handler.removeCallbacks(this.tick);
    }

    public boolean isRunning() {
        return this.running;
    }
}

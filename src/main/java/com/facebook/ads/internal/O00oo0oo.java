/*
 * Reports a video view's playback position on a timer, sending each tick's current position as a
 * progress event to the view's listeners through its handler.
 */
package com.facebook.ads.internal;

class O00oo0oo implements Runnable {
    final VideoAdView ooooOoOO;

    O00oo0oo(VideoAdView owner) {
        this.ooooOoOO = owner;
    }

    @Override
    public void run() {
        // Reposts itself after each tick until wasCompleted is set.
        if (!this.ooooOoOO.wasCompleted) {
            // The position is read fresh on each tick, so each event carries the position at
            // dispatch time.
            this.ooooOoOO.listeners.dispatch(new ProgressEvent(this.ooooOoOO.getCurrentPosition()));
            this.ooooOoOO.delayHandler.postDelayed(this, this.ooooOoOO.progressReportIntervalMs);
        }
    }
}

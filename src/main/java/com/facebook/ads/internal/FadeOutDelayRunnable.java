package com.facebook.ads.internal;

class FadeOutDelayRunnable implements Runnable {
    final FadeOutAnimatorListener listener;

    FadeOutDelayRunnable(FadeOutAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Skips the fade if work became pending or the fader was detached during the 2000 ms wait.
        if (!this.listener.listener.owner.pending && this.listener.listener.owner.attached) {
            this.listener.listener.owner.fadeOut();
        }
    }
}

package com.facebook.ads.internal;

class FadeOutDelayRunnable implements Runnable {
    final FadeOutAnimatorListener listener;

    FadeOutDelayRunnable(FadeOutAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Skips the fade if the fader was disabled or fades nothing by itself.
        if (this.listener.listener.owner.enabled && this.listener.listener.owner.autoFadeIn) {
            ViewFader.fadeOut(this.listener.listener.owner);
        }
    }
}

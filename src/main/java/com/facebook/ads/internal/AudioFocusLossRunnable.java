/*
 * Handles one audio focus change on the main thread, turning off autoplay when the change is a
 * loss and a player is attached.
 */
package com.facebook.ads.internal;

class AudioFocusLossRunnable implements Runnable {
    final int focusChange;
    final AudioFocusChangeListener listener;

    AudioFocusLossRunnable(AudioFocusChangeListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public void run() {
        // Non-positive focus changes are focus losses
        if (this.listener.owner.owner.getPlayer() != null && this.focusChange <= 0) {
            // Example: AUDIOFOCUS_LOSS_TRANSIENT is -2 and disables autoplay, while
            // AUDIOFOCUS_GAIN is 1 and leaves it unchanged.
            this.listener.owner.owner.getPlayer().setAutoplay(false);
        }
    }
}

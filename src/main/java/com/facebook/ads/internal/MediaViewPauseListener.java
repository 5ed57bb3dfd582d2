package com.facebook.ads.internal;

/**
 * Holds its AdVideoView owner and turns each event it receives into a call to O0oO on the owner's
 * OoO0oO. The event itself is never read.
 */
class MediaViewPauseListener extends PreparedListenerBase {

    final AdVideoView o0Ooo0Oo;

    @Override
    public void onEvent(EventType event) {
        // Skipped when OoO0oO is null; a set value must be an O000OOoO or the cast throws.
        if (this.o0Ooo0Oo.OoO0oO != null) {
            ((O000OOoO) this.o0Ooo0Oo.OoO0oO).O0oO();
        }
    }

    MediaViewPauseListener(AdVideoView owner) {
        this.o0Ooo0Oo = owner;
    }
}

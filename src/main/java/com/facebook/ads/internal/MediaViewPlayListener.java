package com.facebook.ads.internal;

/**
 * Holds its AdVideoView owner and turns each event it receives into a call to O0oOO00 on the
 * owner's OoO0oO. The event itself is never read.
 */
class MediaViewPlayListener extends UncheckedListenerBase {

    final AdVideoView o0OooOO;

    @Override
    public void onEvent(EventType event) {
        // Skipped when OoO0oO is null; a set value must be an O000OOoO or the cast throws.
        if (this.o0OooOO.OoO0oO != null) {
            ((O000OOoO) this.o0OooOO.OoO0oO).O0oOO00();
        }
    }

    MediaViewPlayListener(AdVideoView owner) {
        this.o0OooOO = owner;
    }
}

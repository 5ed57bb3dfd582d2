/*
 * Holds its AdVideoView owner and turns each event it receives into a call to O0oOO0 on the
 * owner's OoO0oO. The event itself is never read.
 */
package com.facebook.ads.internal;

class MediaViewCompleteListener extends CheckedListenerBase {

    final AdVideoView o0OoOoo;

    @Override
    public void onEvent(EventType event) {
        // Skipped when OoO0oO is null; a set value must be an O000OOoO or the cast throws.
        if (this.o0OoOoo.OoO0oO != null) {
            ((O000OOoO) this.o0OoOoo.OoO0oO).O0oOO0();
        }
    }

    MediaViewCompleteListener(AdVideoView owner) {
        this.o0OoOoo = owner;
    }
}

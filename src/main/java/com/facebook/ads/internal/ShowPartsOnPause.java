/*
 * On pause, drops pending hides and shows the parts with animation, but only when they are fully
 * hidden. It always arms the next start to hide them again.
 */
package com.facebook.ads.internal;

class ShowPartsOnPause extends PreparedListenerBase {
    final ReverseAnimationView o0Ooo0oO;

    ShowPartsOnPause(ReverseAnimationView owner) {
        this.o0Ooo0oO = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // Drops all pending work on this handler, including the delayed O00oooo posted by
        // O00ooooo.
        this.o0Ooo0oO.handler.removeCallbacksAndMessages(null);
        // When the parts are ANIMATED or ANIMATING, the mode is left as it is.
        if (this.o0Ooo0oO.isInMode(AnimatedView.Mode.REVERSE_ANIMATED)) {
            this.o0Ooo0oO.stopAnimation();
            this.o0Ooo0oO.animate(true, false);
        }
        this.o0Ooo0oO.hideOnNextStart = true;
    }
}

/*
 * Restarts the ReverseAnimationView's animation once per armed hideOnNextStart flag, and only
 * while the view is enabled. In ANIMATED mode it restarts at once. While animating, or when
 * delayNextHide is set, it posts the restart after delayMillis.
 */
package com.facebook.ads.internal;

class O00ooooo extends UncheckedListenerBase {
    final ReverseAnimationView o0OooOo0;

    O00ooooo(ReverseAnimationView owner) {
        this.o0OooOo0 = owner;
    }

    @Override
    public void onEvent(EventType event) {
        if (this.o0OooOo0.hideOnNextStart && this.o0OooOo0.enabled) {
            // The flag is cleared even when neither mode matches, so this event is used up.
            this.o0OooOo0.hideOnNextStart = false;
            // While animating, or when flagged, the update is posted with a delay instead of applied now.
            if (this.o0OooOo0.isInMode(AnimatedView.Mode.ANIMATING) || this.o0OooOo0.delayNextHide) {
                this.o0OooOo0.delayNextHide = false;
                this.o0OooOo0.handler.postDelayed(new O00oooo(this), this.o0OooOo0.delayMillis);
            } else if (this.o0OooOo0.isInMode(AnimatedView.Mode.ANIMATED)) {
                this.o0OooOo0.stopAnimation();
                this.o0OooOo0.animate(true, true);
            }
        }
    }
}

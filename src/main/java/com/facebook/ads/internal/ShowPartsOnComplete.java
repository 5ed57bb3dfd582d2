/*
 * On completion, stops any running part animation and shows the parts at once, without animation,
 * so they are visible when the video ends.
 */
package com.facebook.ads.internal;

class ShowPartsOnComplete extends CheckedListenerBase {
    final ReverseAnimationView o0Ooo00;

    ShowPartsOnComplete(ReverseAnimationView owner) {
        this.o0Ooo00 = owner;
    }

    @Override
    public void onEvent(EventType event) {
        this.o0Ooo00.stopAnimation();
        this.o0Ooo00.animate(false, false);
        // Setting this lets the next O00ooooo event act again.
        this.o0Ooo00.hideOnNextStart = true;
    }
}

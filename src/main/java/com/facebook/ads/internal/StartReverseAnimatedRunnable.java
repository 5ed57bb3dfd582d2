/*
 * Marks the owner as reverse-animated and animates its view's height to the owner's collapsed
 * height through DisplayUtils.animateHeight.
 */
package com.facebook.ads.internal;

class StartReverseAnimatedRunnable implements Runnable {
    final AnimatedHost owner;

    StartReverseAnimatedRunnable(AnimatedHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.animationState = AnimatedView.Mode.REVERSE_ANIMATED;
        DisplayUtils.animateHeight(this.owner.view, this.owner.collapsedHeight);
    }
}

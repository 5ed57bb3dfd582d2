/*
 * Marks the owner as animated and animates its view's height to the owner's expanded height
 * through DisplayUtils.animateHeight.
 */
package com.facebook.ads.internal;

class StartAnimatedRunnable implements Runnable {
    final AnimatedHost owner;

    StartAnimatedRunnable(AnimatedHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.animationState = AnimatedView.Mode.ANIMATED;
        DisplayUtils.animateHeight(this.owner.view, this.owner.expandedHeight);
    }
}

/*
 * Runs after the delay scheduled on touch. It stops any running animation on the owner, then
 * starts animate with both flags true.
 */
package com.facebook.ads.internal;

class DelayedReverseAnimationRunnable implements Runnable {
    final PlayerTouchReplayListener listener;

    DelayedReverseAnimationRunnable(PlayerTouchReplayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.owner.stopAnimation();
        this.listener.owner.animate(true, true);
    }
}

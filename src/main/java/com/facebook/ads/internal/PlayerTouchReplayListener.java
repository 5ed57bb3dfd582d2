/*
 * On touch-down, when the owner has a view and is not already animating, it clears pending
 * callbacks. It replays the animation at once if the view is reverse-animated, and if enabled it
 * schedules a delayed reverse run after the owner's delay.
 */
package com.facebook.ads.internal;

class PlayerTouchReplayListener extends TouchListenerBase {
    final ReverseAnimationView owner;

    @Override
    public void onEvent(EventType event) {
        TouchEvent ev = (TouchEvent) event;
        if (this.owner.view != null && !this.owner.animating) {
            // 0 is MotionEvent.ACTION_DOWN
            if (ev.getMotionEvent().getAction() == 0) {
                // Clearing first keeps only the newest delayed runnable, so each touch restarts
                // the countdown.
                this.owner.handler.removeCallbacksAndMessages(null);
                if (this.owner.isInMode(AnimatedView.Mode.REVERSE_ANIMATED)) {
                    this.owner.stopAnimation();
                    this.owner.animate(true, false);
                }
                if (this.owner.enabled) {
                    this.owner.handler.postDelayed(new DelayedReverseAnimationRunnable(this), (long) this.owner.delayMillis);
                }
            }
        }
    }

    PlayerTouchReplayListener(ReverseAnimationView owner) {
        this.owner = owner;
    }
}

/*
 * On each touch-down while a player is attached, it drops pending fade callbacks and fades the
 * view in. The fade-in carries a listener that queues the next fade-out.
 */
package com.facebook.ads.internal;

class FadeOutTouchListener extends TouchListenerBase {
    final ViewFader owner;

    @Override
    public void onEvent(EventType event) {
        TouchEvent ev = (TouchEvent) event;
        // 0 is MotionEvent.ACTION_DOWN
        if (this.owner.player != null && ev.getMotionEvent().getAction() == 0) {
            // Removing the pending fade-out makes repeated taps restart the two-second countdown
            // instead of stacking fades.
            this.owner.handler.removeCallbacksAndMessages(null);
            this.owner.fadeIn(new FadeOutAnimatorListener(this));
        }
    }

    FadeOutTouchListener(ViewFader owner) {
        this.owner = owner;
    }
}

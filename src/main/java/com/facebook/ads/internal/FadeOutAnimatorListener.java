/*
 * When the fade-in started by a touch ends, it schedules a fade-out on the owner's handler.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    final FadeOutTouchListener listener;

    FadeOutAnimatorListener(FadeOutTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The 2000 ms wait is cancelled if a new touch-down clears the handler before it runs.
        this.listener.owner.handler.postDelayed(new FadeOutDelayRunnable(this), 2000L);
    }
}

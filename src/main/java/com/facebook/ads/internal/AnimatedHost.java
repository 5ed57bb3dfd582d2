/*
 * Runs a show or hide change for a view, either at once or posted to the view's message queue so
 * that an animated change starts after the view's pending layout. Only one posted change is
 * tracked, and every new request first removes the one still waiting.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.view.View;

/**
 * Switches a view between its expanded and collapsed heights through a layout transition, started
 * once the view's pending layout has run.
 */
public class AnimatedHost implements AnimatedView {
    final View view;
    final int expandedHeight;
    final int collapsedHeight;
    AnimatedView.Mode animationState = AnimatedView.Mode.ANIMATED;
    @Nullable private Runnable pending;

    public AnimatedHost(View view, int expandedHeight, int collapsedHeight) {
        this.view = view;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
    }

    @Override
    public void show(boolean animated) {
        run(new StartAnimatedRunnable(this), animated);
    }

    @Override
    public void hide(boolean animated) {
        run(new StartReverseAnimatedRunnable(this), animated);
    }

    private void run(Runnable change, boolean animated) {
        // Removing the queued change first means an earlier posted show or hide never runs after a
        // later request.
        stopAnimation();
        if (animated) {
            animationState = AnimatedView.Mode.ANIMATING;
            // Kept so that stopAnimation can remove exactly this runnable from the queue.
            pending = change;
            view.post(change);
        } else {
            change.run();
        }
    }

    @Override
    public void stopAnimation() {
        view.removeCallbacks(pending);
        pending = null;
    }
}

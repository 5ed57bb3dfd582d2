/*
 * Fades a view in or out, either at once or with a ViewPropertyAnimator of length DURATION_MS, and
 * records the result in animationState. show and hide first drop any running animator, so only the
 * last call decides the view's final alpha. stopAnimation instead cancels the animator with its
 * listener still attached.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Fades a view in and out. When cancellable, the view is made visible before it fades in and gone
 * once it has faded out.
 */
public class ViewAnimationHost implements AnimatedView {
    final View view;
    final boolean cancellable;
    /**
     * Starts as ANIMATED, the same state a non-animated show sets, so before any call the view
     * counts as shown.
     */
    AnimatedView.Mode animationState = AnimatedView.Mode.ANIMATED;
    @Nullable ViewPropertyAnimator propertyAnimator;

    public ViewAnimationHost(View view, boolean cancellable) {
        this.view = view;
        this.cancellable = cancellable;
    }

    @Override
    public void show(boolean animated) {
        // Detaching the old listener before cancelling stops that animation's end handling from
        // running after the new call has started.
        dropAnimator();
        if (cancellable) {
            DisplayUtils.showView(view);
        }
        if (!animated) {
            view.setAlpha(1.0f);
            animationState = AnimatedView.Mode.ANIMATED;
            return;
        }
        animationState = AnimatedView.Mode.ANIMATING;
        // Only an animated show passes through ANIMATING; the listener handed this host is left to
        // set the final state.
        propertyAnimator = view.animate().alpha(1.0f).setDuration(DURATION_MS)
                .setListener(new AnimationCancelEndListener(this));
    }

    @Override
    public void hide(boolean animated) {
        dropAnimator();
        if (!animated) {
            view.setAlpha(0.0f);
            // The view is made gone only after its alpha is zero, and only when cancellable, the
            // same rule show uses for making it visible.
            if (cancellable) {
                DisplayUtils.hideView(view);
            }
            animationState = AnimatedView.Mode.REVERSE_ANIMATED;
            return;
        }
        animationState = AnimatedView.Mode.ANIMATING;
        propertyAnimator = view.animate().alpha(0.0f).setDuration(DURATION_MS)
                .setListener(new O0OOO0o(this));
    }

    @Override
    public void stopAnimation() {
        // Unlike dropAnimator, this keeps the listener, so ViewPropertyAnimator's cancel still
        // reports to it.
        if (propertyAnimator != null) {
            propertyAnimator.cancel();
        }
    }

    private void dropAnimator() {
        if (propertyAnimator != null) {
            propertyAnimator.setListener(null);
            propertyAnimator.cancel();
            propertyAnimator = null;
        }
    }
}

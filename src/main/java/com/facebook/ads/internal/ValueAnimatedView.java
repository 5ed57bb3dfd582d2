/*
 * Animates a view's layout height between zero and a fixed expanded height with a ValueAnimator,
 * and records the current mode in animationState. show makes the view visible before growing it.
 * hide shrinks the view, and when the change is not animated it also hides the view at once. Each
 * request cancels the running animator first, so only one animation drives the height at a time.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Grows a view to its expanded height and shrinks it to nothing, frame by frame; the view is gone
 * once it has shrunk.
 */
public class ValueAnimatedView implements AnimatedView {
    final View view;
    private final int expandedHeight;
    AnimatedView.Mode animationState = AnimatedView.Mode.ANIMATED;
    @Nullable ValueAnimator animator;

    public ValueAnimatedView(View view, int expandedHeight) {
        this.view = view;
        this.expandedHeight = expandedHeight;
    }

    @Override
    public void show(boolean animated) {
        DisplayUtils.showView(view);
        animateTo(expandedHeight, animated, new O0OOoo(this), AnimatedView.Mode.ANIMATED);
    }

    @Override
    public void hide(boolean animated) {
        animateTo(0, animated, new O0OOoO(this), AnimatedView.Mode.REVERSE_ANIMATED);
        if (!animated) {
            DisplayUtils.hideView(view);
        }
    }

    private void animateTo(int height, boolean animated, ValueAnimator.AnimatorListener listener,
            AnimatedView.Mode end) {
        // Listeners are removed before cancel so the old animation's end callback cannot fire and
        // overwrite the state set by this new request.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (!animated) {
            view.getLayoutParams().height = height;
            view.requestLayout();
            animationState = end;
            return;
        }
        animationState = AnimatedView.Mode.ANIMATING;
        // Starts from the current layout height, so reversing mid-animation continues from where
        // the view is now.
        animator = ValueAnimator.ofInt(view.getLayoutParams().height, height);
        animator.addUpdateListener(new HeightAnimatorUpdateListener(this, view));
        animator.addListener(listener);
        animator.setDuration(DURATION_MS);
        animator.start();
    }

    @Override
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}

/*
 * Animates a view's translationY between 0 and its own height, one ValueAnimator at a time, and
 * tracks the phase in animationState. Each new slide first releases the previous animator, so only
 * the latest show or hide reports its end.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Slides a view up into place and down by its height out of sight; the view is gone once it has
 * slid out.
 */
public class ExpandableView implements AnimatedView {
    final View view;
    AnimatedView.Mode animationState = AnimatedView.Mode.ANIMATED;
    @Nullable ValueAnimator animator;

    public ExpandableView(View view) {
        this.view = view;
    }

    @Override
    public void show(boolean animated) {
        DisplayUtils.showView(view);
        slideTo(0, animated, new O0OOOO(this), AnimatedView.Mode.ANIMATED);
    }

    @Override
    public void hide(boolean animated) {
        // An unanimated hide makes the view GONE here at once.
        slideTo(view.getHeight(), animated, new O0OOOOO(this), AnimatedView.Mode.REVERSE_ANIMATED);
        if (!animated) {
            DisplayUtils.hideView(view);
        }
    }

    private void slideTo(int translation, boolean animated, ValueAnimator.AnimatorListener listener,
            AnimatedView.Mode end) {
        releaseAnimator();
        if (!animated) {
            view.setTranslationY(translation);
            animationState = end;
            return;
        }
        animationState = AnimatedView.Mode.ANIMATING;
        // Starts from the current translation, so a reversal mid-slide continues smoothly: hiding
        // a 120-pixel view that show left at 60 animates from 60 to 120.
        animator = ValueAnimator.ofInt((int) view.getTranslationY(), translation);
        animator.addUpdateListener(new O0OOOOo(this, view));
        animator.addListener(listener);
        animator.setDuration(DURATION_MS);
        animator.start();
    }

    @Override
    public void stopAnimation() {
        if (animator != null) {
            // Unlike releaseAnimator, this keeps the listeners, so they still hear the cancel and
            // the end.
            animator.cancel();
        }
    }

    /**
     * Detaches the listeners first, so a cancel does not also report an end.
     */
    void releaseAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}

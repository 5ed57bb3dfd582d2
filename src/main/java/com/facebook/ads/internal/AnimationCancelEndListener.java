/*
 * Reacts to the end or cancellation of the owner's property animation. Either way it records the
 * resulting mode on the owner and detaches itself from the owner's property animator, so the next
 * animation starts from a null animator.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationCancelEndListener extends AnimatorListenerAdapter {
    final ViewAnimationHost owner;

    AnimationCancelEndListener(ViewAnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (this.owner.cancellable) {
            DisplayUtils.hideView(this.owner.view);
        }
        // A cancel leaves the view fully transparent, and also hides it when the owner is
        // cancellable.
        this.owner.view.setAlpha(0.0f);
        // A cancelled animation is recorded as reverse-animated, whereas a normal end records
        // ANIMATED.
        this.owner.animationState = AnimatedView.Mode.REVERSE_ANIMATED;
        if (this.owner.propertyAnimator != null) {
            this.owner.propertyAnimator.setListener(null);
            this.owner.propertyAnimator = null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.animationState = AnimatedView.Mode.ANIMATED;
        if (this.owner.propertyAnimator != null) {
            this.owner.propertyAnimator.setListener(null);
            this.owner.propertyAnimator = null;
        }
    }
}

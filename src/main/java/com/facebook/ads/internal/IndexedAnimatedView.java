/*
 * Chooses which child of a ViewGroup is visible by setting alpha values. show and hide both call
 * O000000o with their target index and the last selected index. O000000o either sets every child's
 * alpha at once or cross-fades two children with a ValueAnimator. oOOOO0O0 holds the resulting
 * mode and oOOOO0O the running animator. The listener OO0oO is given this view and both indices.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one child of a view group at a time and cross-fades from one child to another: show()
 * selects the child at the shown index, hide() the child at the hidden index.
 */
public class IndexedAnimatedView implements AnimatedView {
    private final ViewGroup container;
    // The index that show() selects; ending on it counts as ANIMATED.
    final int oOOOO00o;
    private final int hiddenIndex;
    /**
     * The last index selected. It changes as soon as a switch begins, before any fade has
     * finished.
     */
    private int currentIndex;
    AnimatedView.Mode oOOOO0O0 = AnimatedView.Mode.ANIMATED;
    @Nullable ValueAnimator oOOOO0O;

    public IndexedAnimatedView(ViewGroup container, int shownIndex, int hiddenIndex) {
        this.container = container;
        this.oOOOO00o = shownIndex;
        this.hiddenIndex = hiddenIndex;
        this.currentIndex = shownIndex;
    }

    @Override
    public void show(boolean animated) {
        O000000o(oOOOO00o, currentIndex, animated);
    }

    @Override
    public void hide(boolean animated) {
        O000000o(hiddenIndex, currentIndex, animated);
    }

    @Override
    public void stopAnimation() {
        // Unlike a new switch, this keeps the animator's listeners, so OO0oO still hears the
        // cancel, and oOOOO0O is not cleared.
        if (oOOOO0O != null) {
            oOOOO0O.cancel();
        }
    }

    /**
     * Selects the child at targetIndex, fading out the child at startIndex when animated.
     */
    void O000000o(int targetIndex, int startIndex, boolean animated) {
        // A fade in progress is dropped after its listeners are removed, so its end callback never
        // runs and only the newest switch decides the mode.
        if (oOOOO0O != null) {
            oOOOO0O.removeAllListeners();
            oOOOO0O.cancel();
            oOOOO0O = null;
        }
        currentIndex = targetIndex;
        // Nothing fades when animation is off or the target is already current. For example,
        // show(true) right after construction has target == start == shownIndex, so it only sets
        // the alphas and ends as ANIMATED, while hide(false) ends as REVERSE_ANIMATED.
        if (!animated || targetIndex == startIndex) {
            for (int index = 0; index < container.getChildCount(); index++) {
                container.getChildAt(index).setAlpha(index == targetIndex ? 1.0f : 0.0f);
            }
            oOOOO0O0 = targetIndex == oOOOO00o ? AnimatedView.Mode.ANIMATED : AnimatedView.Mode.REVERSE_ANIMATED;
            return;
        }
        final View from = container.getChildAt(startIndex);
        final View to = container.getChildAt(targetIndex);
        oOOOO0O0 = AnimatedView.Mode.ANIMATING;
        // Runs from 0 to 1 over DURATION_MS. At a fraction of 0.25 the old child has alpha 0.75
        // and the new one 0.25; other children keep whatever alpha they had.
        oOOOO0O = ValueAnimator.ofFloat(0.0f, 1.0f);
        oOOOO0O.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                from.setAlpha(1.0f - fraction);
                to.setAlpha(fraction);
            }
        });
        oOOOO0O.addListener(new OO0oO(this, targetIndex, startIndex));
        oOOOO0O.setDuration(DURATION_MS);
        oOOOO0O.start();
    }
}

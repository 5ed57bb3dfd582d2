/*
 * Applies each animated value of a ValueAnimator as the view's layout height, so the view resizes
 * frame by frame.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View view;

    HeightAnimatorUpdateListener(ValueAnimatedView valueAnimatedView, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must yield Integer values, such as those from ValueAnimator.ofInt; other
        // value types fail this cast.
        int animatedValue = ((Integer) animation.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.height = animatedValue;
        // Setting the params back requests a new layout, which editing the height field alone
        // would not do.
        this.view.setLayoutParams(layoutParams);
    }
}

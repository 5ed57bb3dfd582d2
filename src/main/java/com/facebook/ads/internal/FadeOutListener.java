/*
 * Ends a fade-out by making the given view GONE and then finishing the helper's activity, in that
 * order.
 */
package com.facebook.ads.internal;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the ad view has faded out it is hidden and the activity finishes.
 */
public class FadeOutListener implements Animation.AnimationListener {
    private final View view;
    private final ActivityHelper helper;

    public FadeOutListener(AbstractAdView abstractAdView, View view, ActivityHelper activityHelper) {
        this.view = view;
        this.helper = activityHelper;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
        // helper.activity must be set, or this throws.
        this.helper.activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

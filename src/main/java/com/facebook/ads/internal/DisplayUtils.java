package com.facebook.ads.internal;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/**
 * The screen's measures and small helpers for views.
 */
public final class DisplayUtils {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    public static final float density = displayMetrics.density;

    /**
     * Gives the view an id of its own, so layout rules can refer to it.
     */
    public static void assignId(View view) {
        view.setId(View.generateViewId());
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setMatchParent(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Sets the view's layout height; its parent animates the change.
     */
    public static void animateHeight(View view, int height) {
        if (view.getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent());
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // Animates the next layout change of the group.
    public static void beginTransition(ViewGroup group) {
        TransitionManager.beginDelayedTransition(group);
    }
}

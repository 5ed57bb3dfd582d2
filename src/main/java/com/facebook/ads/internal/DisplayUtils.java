package com.facebook.ads.internal;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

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

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}

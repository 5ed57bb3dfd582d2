/*
 * Static helpers shared by the ad views: screen metrics read once from the system resources, plus
 * small operations on views and toasts, some null-tolerant and some animated.
 */
package com.facebook.ads.internal;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The screen's measures and small helpers for views.
 */
public final class DisplayUtils {
    /**
     * Taken from Resources.getSystem() when the class loads, so these values reflect the device's
     * default display, not any context's configuration.
     */
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    /**
     * Multiply dp by this to get pixels: at density 2.0, 96dp becomes 192 pixels.
     */
    public static final float density = displayMetrics.density;

    /**
     * Gives the view an id of its own, so layout rules can refer to it.
     */
    public static void assignId(View view) {
        // generateViewId picks a value that will not clash with the ids the build tools generate
        // for resources.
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

    /**
     * Unlike hideView, this helper needs a non-null view.
     */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the view's layout height; its parent animates the change.
     */
    public static void animateHeight(View view, int height) {
        if (view.getParent() instanceof ViewGroup) {
            // Begun before the height changes so the transition records the starting layout; begun
            // after, it would have nothing to animate.
            TransitionManager.beginDelayedTransition((ViewGroup) view.getParent());
        }
        // The view must already have layout params, for example from being added to a parent;
        // otherwise this throws on null.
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

    /** sizeSp is the text size in sp; bold sets the weight. */
    public static void styleTextView(TextView textView, boolean bold, int sizeSp) {
        textView.setTextSize(sizeSp);
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Stops what the views are animating, so they stay as they are now. */
    public static void resetViews(View... views) {
        // clearAnimation stops a view Animation and animate().cancel() stops a property animation,
        // and a view may be running either kind. Null entries are skipped.
        for (View view : views) {
            if (view != null) {
                view.clearAnimation();
                view.animate().cancel();
            }
        }
    }

    /** Sets a toast's text and where it shows; nothing happens without a toast. */
    public static void updateToast(Toast toast, String text, int gravity, int xOffset, int yOffset) {
        if (toast != null) {
            toast.setText(text);
            toast.setGravity(gravity, xOffset, yOffset);
        }
    }

    /** Takes every child out of the group. */
    public static void clearViewState(ViewGroup group) {
        group.removeAllViews();
    }

    /** Sets the view's visibility; a missing view is left alone. */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * How many lines beyond its first the text view's text needs and the given height holds.
     */
    public static int getExtraLines(TextView textView, int height) {
        // Only the content width counts. An unmeasured view, or one with no line height, gives 0
        // instead of dividing by zero.
        int width = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0 || textView.getLineHeight() <= 0) {
            return 0;
        }
        int needed = new StaticLayout(textView.getText(), textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, 1, 0, false).getLineCount();
        // Capped by both the extra lines needed and the lines that fit: 4 lines needed with height
        // 60 and line height 20 gives min(3, 3) = 3; height 30 gives min(3, 1) = 1; a single line
        // gives 0.
        return Math.max(0, Math.min(needed - 1, height / textView.getLineHeight()));
    }
}

/*
 * Builds a header whose colored bar is a ClipDrawable, revealed from its left edge in proportion
 * to the progress, with a centered TextView stacked over it.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A header bar that fills from the left as a countdown runs, with the countdown's text on it.
 */
public class CountdownProgressView extends FrameLayout {
    private final ColorDrawable barColor = new ColorDrawable(0xFF4080FF);
    /**
     * Clipping horizontally from the left shows only the leftmost level/10000 of the color, so the
     * bar grows rightward as the level rises.
     */
    final ClipDrawable bar = new ClipDrawable(barColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    final TextView textView;

    public CountdownProgressView(Context context) {
        super(context);
        ImageView barView = new ImageView(context);
        barView.setScaleType(ImageView.ScaleType.FIT_XY);
        barView.setImageDrawable(bar);
        // -1 is MATCH_PARENT. The bar is added before the text, so the text draws on top of it.
        addView(barView, new LayoutParams(-1, -1));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(-1, -1));
    }

    /** percent runs from 0 (empty) to 100 (full); a drawable's level runs to 10000. */
    public void setProgress(int percent) {
        // Out-of-range input is clamped first: 45 gives level 4500, 150 gives 10000 (full), and -5
        // gives 0 (empty).
        bar.setLevel(Math.max(0, Math.min(100, percent)) * 100);
    }

    /** bold sets the text's weight; the bar takes color and the text textSizeSp. */
    public void applyStyle(boolean bold, int color, int textSizeSp) {
        // The ClipDrawable wraps this same ColorDrawable, so changing its color recolors the bar
        // without rebuilding it.
        barColor.setColor(color);
        textView.setTextSize(textSizeSp);
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}

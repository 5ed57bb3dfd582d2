/*
 * Builds a clickable text row with the same padding on all sides; O000oooO switches it to the
 * picked look.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A row of an ad reporting page: a reason or a step the user can pick.
 */
class nn extends TextView {
    nn(Context context, String title) {
        super(context);
        setText(title);
        // 12 density-independent pixels, truncated: density 1.5 gives 18 pixels and density 2
        // gives 24.
        int padding = (int) (12 * DisplayUtils.density);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
    }

    // Marks the row as the one picked.
    void O000oooO() {
        setSelected(true);
        setTypeface(null, Typeface.BOLD);
    }
}

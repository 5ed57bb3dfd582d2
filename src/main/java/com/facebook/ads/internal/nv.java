/*
 * Uses the platform's horizontal progress style; a maximum of 100 matches the 0 to 100 progress
 * that nz reports.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A thin horizontal bar of a page's load progress, 0 to 100.
 */
class nv extends ProgressBar {
    nv(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}

/*
 * Adds nothing to RelativeLayout; children are placed only by their own layout rules.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The frame that holds a layout's media with its overlay and text.
 */
class oo extends RelativeLayout {
    oo(Context context) {
        super(context);
    }
}

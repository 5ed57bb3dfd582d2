/*
 * Paint for anti-aliased, round-capped strokes 3 pixels wide, with fill, coloured white (-1) when
 * enabled and another fixed colour otherwise.
 */
package com.facebook.ads.internal;

import android.graphics.Paint;

class RoundCapPaint extends Paint {
    final boolean enabled;

    RoundCapPaint(ThemeConfig colorTheme, boolean enabled) {
        this.enabled = enabled;
        setStyle(Style.FILL_AND_STROKE);
        setStrokeCap(Cap.ROUND);
        setStrokeWidth(3.0f);
        setAntiAlias(true);
        setColor(enabled ? -1 : -10066330);
    }
}

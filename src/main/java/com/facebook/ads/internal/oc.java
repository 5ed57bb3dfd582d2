/*
 * Holds text fields set by the banner's owner and draws them as lines over a dark translucent box
 * while showing is true. The lines are rebuilt on every draw, so a change to a field, or to the
 * checker's data, appears at the next redraw; setShowing asks for that redraw. release drops the
 * checker and hides the overlay in one step.
 */
package com.facebook.ads.internal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A debug overlay drawn over a banner: its placement, the app's package, the placement's type and how
 * much of the banner is on screen. Hidden until toggled.
 */
public class oc extends Drawable {
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String placementId;
    private String packageName;
    private String placementType;
    private ViewabilityTracker viewabilityChecker;
    private boolean showing;

    public oc() {
        // Alpha 200 of 255 lets the banner show faintly through the black box.
        background.setColor(Color.argb(200, 0, 0, 0));
        text.setColor(Color.WHITE);
        // 24 pixels, not scaled by screen density.
        text.setTextSize(24);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlacementType(String placementType) {
        this.placementType = placementType;
    }

    public void setViewabilityTracker(ViewabilityTracker viewabilityChecker) {
        this.viewabilityChecker = viewabilityChecker;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        invalidateSelf();
    }

    // Hides the overlay and lets go of the banner's checker.
    public void release() {
        this.viewabilityChecker = null;
        setShowing(false);
    }

    List<String> getLines() {
        List<String> lines = new ArrayList<>();
        // A field that was never set prints as "null".
        lines.add("Placement: " + placementId);
        lines.add("Package: " + packageName);
        lines.add("Type: " + placementType);
        if (viewabilityChecker != null) {
            Map<String, String> viewability = new HashMap<>();
            // The checker fills a fresh map on each draw. Its printed form follows HashMap order,
            // which is not fixed.
            viewabilityChecker.addTouchData(viewability);
            lines.add("Viewable: " + viewability);
        }
        return lines;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!showing) {
            return;
        }
        canvas.drawRect(getBounds(), background);
        // drawText takes the baseline, so the first line starts one text size below the top to
        // stay inside the box. With size 24, the baselines fall 24, 52.8 and 81.6 pixels below the
        // top.
        float y = getBounds().top + text.getTextSize();
        for (String line : getLines()) {
            canvas.drawText(line, getBounds().left + 8, y, text);
            y += text.getTextSize() * 1.2f;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the text paint takes alpha and colour filters; the box keeps its own.
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        text.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the box is only partly opaque.
        return PixelFormat.TRANSLUCENT;
    }
}

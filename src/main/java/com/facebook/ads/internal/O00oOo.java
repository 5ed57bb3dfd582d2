/*
 * Builds a media card as nested views. An inner oo container holds the media view, an optional
 * square overlay, and a vertical wrapper for the label and body whose bottom is pinned to the
 * media's bottom. O000000o builds this tree once; a second call would re-add views that already
 * have a parent, which Android rejects with an IllegalStateException. O0000oOO later fixes the
 * media height, and the pinned wrapper and overlay follow that edge.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class O00oOo extends RelativeLayout {
    private final View Oo0o0;
    private final oo Oo0o0O;

    public O00oOo(Context ctx, View view) {
        super(ctx);

        this.Oo0o0 = view;
        this.Oo0o0O = new oo(ctx);

        // The inner container needs an id so a non-gradient label can be placed BELOW it.
        DisplayUtils.assignId(Oo0o0O);
    }

    public void O000000o(@Nullable View body,
                         @Nullable View overlay,
                         int overlayAlignment,
                         @Nullable ot adLabel,
                         boolean gradientLabelBg) {
        Oo0o0O.addView(Oo0o0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (overlay != null) {
            // The overlay is a square of ox.Oo00OOO per side. It sits on the media edge chosen by
            // the caller's rule, for example ALIGN_BOTTOM, and on the media's right edge, inset by
            // ox.Oo00OO.
            LayoutParams overlayParams = new LayoutParams(ox.Oo00OOO, ox.Oo00OOO);
            overlayParams.addRule(overlayAlignment, Oo0o0.getId());
            overlayParams.addRule(RelativeLayout.ALIGN_RIGHT, Oo0o0.getId());
            overlayParams.setMargins(ox.Oo00OO, ox.Oo00OO, ox.Oo00OO, ox.Oo00OO);

            Oo0o0O.addView(overlay, overlayParams);
        }

        LinearLayout textWrapper = new LinearLayout(getContext());
        textWrapper.setOrientation(LinearLayout.VERTICAL);

        LayoutParams wrapperParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Pinning the wrapper's bottom to the media lays the label and body over the lower part of
        // the image.
        wrapperParams.addRule(RelativeLayout.ALIGN_BOTTOM, Oo0o0.getId());

        if (adLabel != null) {
            // In gradient mode the label goes inside the wrapper, left-aligned with half margins.
            // Otherwise it is centred in this layout below the inner container, outside the media.
            if (gradientLabelBg) {
                LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                adLabel.setAlignment(Gravity.LEFT);
                labelParams.setMargins(ox.Oo00OO / 2, ox.Oo00OO / 2, ox.Oo00OO / 2, ox.Oo00OO / 2);

                textWrapper.addView(adLabel, labelParams);

                // Semi-opaque black at the bottom fades to transparent at the top, so the text
                // over the media has a dark backing.
                GradientDrawable gradient = new GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[]{0x96000000, 0x00000000});
                gradient.setCornerRadius(0f);
                gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);

                DisplayUtils.setBackground(textWrapper, gradient);
            } else {
                LayoutParams labelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                labelParams.addRule(RelativeLayout.BELOW, Oo0o0O.getId());
                labelParams.setMargins(0, ox.Oo00OO, 0, 0);

                adLabel.setAlignment(Gravity.CENTER);
                addView(adLabel, labelParams);
            }
        }

        if (body != null) {
            // The body is added after the label, so in the vertical wrapper it sits beneath the
            // label.
            textWrapper.addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        // The wrapper is added even when both label and body are absent.
        Oo0o0O.addView(textWrapper, wrapperParams);

        addView(Oo0o0O, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the media view's layout params with full width and a fixed height.
     */
    public void O0000oOO(int height) {
        Oo0o0.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}

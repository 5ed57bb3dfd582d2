/*
 * A centered black layout holding one white TextView with the ad's title. It is built once from
 * the given AdDataModel, and the title is not updated afterwards.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fills the screen with the ad's title on black while a video ad fades in above it.
 */
public class FullscreenOverlayView extends LinearLayout {
    public FullscreenOverlayView(Context context, AdDataModel adDataModel) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFF000000);
        TextView titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setText(adDataModel.getTitle());
        addView(titleView);
    }
}

/*
 * A vertical, centered LinearLayout that shows only the ad's title as a TextView. destroy is
 * one-way: it clears alive, removes the title and detaches the page from its parent, and nothing
 * sets alive back. So isAlive tells a holder whether the page was destroyed. onResume and onPause
 * do nothing.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The ad's details, shown in the room a video page leaves beside or below its video.
 */
public class AdPage extends LinearLayout {
    private boolean alive = true;

    public AdPage(Context context, AdDataModel adDataModel) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(context);
        titleView.setTextColor(0xFF444444);
        titleView.setText(adDataModel.getTitle());
        addView(titleView);
    }

    public boolean isAlive() {
        return this.alive;
    }

    /**
     * A still page has nothing to pause or resume.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        this.alive = false;
        removeAllViews();
        DisplayUtils.removeFromParent(this);
    }
}

/*
 * A RelativeLayout for a full-screen video page that adds three views taken from an
 * AdRenderContext. The video fills the parent, a square sound toggle sits in the bottom-left
 * corner, and a banner runs along the bottom. The other methods answer with the full display size
 * and true for full screen, and they keep no state. destroy removes every child view.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * The layout of a video interstitial's page: the video over the whole screen, its sound toggle at
 * the top left and its bar at the bottom. The offsets are the space the video takes.
 */
public class PageContainer extends RelativeLayout {
    public PageContainer(AdRenderContext renderContext) {
        super(renderContext.context);
        addView(renderContext.videoView, new RelativeLayout.LayoutParams(-1, -1));
        // 40 dp in pixels, for example 120 px at density 3.0. The margin is a third of that, 40 px
        // from the left and bottom edges.
        int buttonSize = (int) (40 * DisplayUtils.density);
        RelativeLayout.LayoutParams soundParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        soundParams.addRule(ALIGN_PARENT_LEFT);
        soundParams.addRule(ALIGN_PARENT_BOTTOM);
        soundParams.setMargins(buttonSize / 3, 0, 0, buttonSize / 3);
        addView(renderContext.soundToggle, soundParams);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(-1, -2);
        bannerParams.addRule(ALIGN_PARENT_BOTTOM);
        // The banner is added after the toggle, so where the two overlap the banner is drawn over
        // it.
        addView(renderContext.bannerView, bannerParams);
    }

    public int getOffsetHeight() {
        return DisplayUtils.displayMetrics.heightPixels;
    }

    public int getOffsetWidth() {
        return DisplayUtils.displayMetrics.widthPixels;
    }

    public boolean isFullScreen() {
        return true;
    }

    /**
     * The full-screen page keeps no state of its own across a rotation.
     */
    public void saveState(Bundle bundle) {
    }

    public void destroy() {
        removeAllViews();
    }
}

/*
 * Passes ToolbarView's close callback on to the ad view: onClose calls fadeOut with the activity
 * helper stored alongside it.
 */
package com.facebook.ads.internal;

/**
 * The toolbar's close button fades the ad view out, and the activity then finishes.
 */
public class ToolbarListener implements ToolbarView.ToolbarListener {
    private final AbstractAdView adView;
    private final ActivityHelper helper;

    public ToolbarListener(AbstractAdView abstractAdView, ActivityHelper activityHelper) {
        this.adView = abstractAdView;
        this.helper = activityHelper;
    }

    public void onClose() {
        this.adView.fadeOut(this.helper);
    }
}

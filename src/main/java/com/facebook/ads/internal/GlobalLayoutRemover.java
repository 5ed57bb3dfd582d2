package com.facebook.ads.internal;

import android.view.ViewTreeObserver;

/**
 * Runs once after the layout that follows a configuration change: lays the toolbar out for the
 * new size, then removes itself.
 */
public class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    private final AbstractAdView adView;
    private final ViewTreeObserver observer;

    public GlobalLayoutRemover(AbstractAdView abstractAdView, ViewTreeObserver viewTreeObserver) {
        this.adView = abstractAdView;
        this.observer = viewTreeObserver;
    }

    @Override
    public void onGlobalLayout() {
        this.adView.toolbar.refreshLayout();
        if (this.observer.isAlive()) {
            this.observer.removeOnGlobalLayoutListener(this);
        } else {
            this.adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}

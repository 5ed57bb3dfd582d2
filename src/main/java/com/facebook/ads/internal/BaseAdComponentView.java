/*
 * Default ComponentHost that forwards every view callback unchanged to the ComponentDelegate
 * registered through O000000o. O000000o must run before any callback, since each method calls the
 * delegate directly. addView and onViewAdded both go to the delegate's onViewAdded, so adding a
 * child through the host follows the same path as a child-added callback.
 */
package com.facebook.ads.internal;

import android.view.View;
import android.view.ViewGroup;

/**
 * A host for one AdComponentView: the view hands it its callbacks, and by default the host hands
 * each one back to the view's own behaviour through the view's delegate. Subclasses override the
 * callbacks they take over; the view's children are added through the host.
 */
public class BaseAdComponentView implements ComponentHost {
    private AdComponentView view;
    private ComponentDelegate viewDelegate;

    // Registers the view this host serves, with the delegate that runs the view's own behaviour.
    void O000000o(AdComponentView view, ComponentDelegate viewDelegate) {
        this.view = view;
        this.viewDelegate = viewDelegate;
    }


    /**
     * Not an override: it routes a child addition to the delegate's onViewAdded, the same path
     * that onViewAdded takes.
     */
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        viewDelegate.onViewAdded(child, index, params);
    }

    @Override
    public void onAttachedToWindow() {
        // None of these overrides adds logic of its own, so a subclass changes one callback by
        // overriding just that method, and can call super to keep the view's own handling.
        viewDelegate.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        viewDelegate.onDetachedFromWindow();
    }

    @Override
    public void onLayoutParamsChanged(ViewGroup.LayoutParams params) {
        viewDelegate.onLayoutParamsChanged(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewDelegate.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onMeasuredDimension(int measuredWidth, int measuredHeight) {
        viewDelegate.onMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onViewAdded(View child, int index, ViewGroup.LayoutParams params) {
        viewDelegate.onViewAdded(child, index, params);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        viewDelegate.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        viewDelegate.onWindowFocusChanged(hasWindowFocus);
    }
}

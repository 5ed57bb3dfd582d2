/*
 * Wraps a NativeAdLayout and clamps this view's measured width to the configured bounds, passing
 * the layout's measured height through to onMeasuredDimension. setNativeAdLayout has to run before
 * onMeasure, setAdView or removeAdView, since each of them dereferences the layout. Ad content is
 * added to and removed from that layout, with a transition begun first.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAdLayout;

public class FixedWidthAdContainer extends BaseAdComponentView implements AdContainer {
    private NativeAdLayout nativeAdLayout;
    @Nullable
    private View adView;
    private int minWidth = 0;
    private int maxWidth = 0;

    @Override
    public ComponentHost getComponentHost() {
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A maxWidth of 0 turns off the upper bound, and the default minWidth of 0 never triggers
        // because measured widths are not negative. The max check wins when both could apply: with
        // maxWidth 300 and a layout measured at 420, the width becomes 300 and the height stays
        // the layout's.
        if ((this.maxWidth > 0) && (this.nativeAdLayout.getMeasuredWidth() > this.maxWidth)) {
            onMeasuredDimension(this.maxWidth, this.nativeAdLayout.getMeasuredHeight());
        } else if (this.nativeAdLayout.getMeasuredWidth() < this.minWidth) {
            onMeasuredDimension(this.minWidth, this.nativeAdLayout.getMeasuredHeight());
        }
    }

    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        this.nativeAdLayout = nativeAdLayout;
    }

    public void setAdView(AdContentLayout adView) {
        this.adView = adView;
        // The content is sized to fill the whole layout.
        this.adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        DisplayUtils.beginTransition(this.nativeAdLayout);
        this.nativeAdLayout.addView(this.adView);
    }

    public void setMinWidth(int i) {
        this.minWidth = i;
    }

    public void setMaxWidth(int i) {
        this.maxWidth = i;
    }

    public void removeAdView() {
        DisplayUtils.beginTransition(this.nativeAdLayout);
        this.nativeAdLayout.removeView(this.adView);
        this.adView = null;
    }
}

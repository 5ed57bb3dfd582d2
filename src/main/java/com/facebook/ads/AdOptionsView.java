/*
 * Hosts a NativeAdChoicesView built for the given native ad and layout, with this view passed as
 * its owner. The constructor attaches it through attachHost, and the icon color and size setters
 * pass straight through to it.
 */
package com.facebook.ads;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.AdComponentView;
import com.facebook.ads.internal.NativeAdChoicesView;

/**
 * The row of a native ad's options icons; a tap on it runs the ad's options action.
 */
public class AdOptionsView extends AdComponentView {
    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private final NativeAdChoicesView choicesView;

    public AdOptionsView(Context context, NativeAdBase nativeAd, @Nullable NativeAdLayout adLayout) {
        super(context);
        // The choices view must exist before attachHost runs, which is why it is built first.
        choicesView = new NativeAdChoicesView(context, nativeAd, adLayout, this);
        attachHost(choicesView);
    }

    public void setIconColor(int color) {
        choicesView.setIconTint(color);
    }

    public void setIconSizeDp(int size) {
        choicesView.setIconSize(size);
    }
}

/*
 * Keeps the older class name working: it adds nothing and builds the same options view from the
 * same arguments.
 */
package com.facebook.ads;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * The earlier name of the ad options view of a native ad.
 */
public class AdChoicesView extends AdOptionsView {
    public AdChoicesView(Context context, NativeAdBase nativeAd, @Nullable NativeAdLayout adLayout) {
        super(context, nativeAd, adLayout);
    }
}

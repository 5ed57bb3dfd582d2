package com.facebook.ads.internal;

import android.content.Context;

/**
 * The bar a full-screen video shows below the video. Written minimally with the members the
 * interstitial calls; the video player declares its full shape.
 */
public class BannerView extends AdPluginView {
    public BannerView(Context context) {
        super(context);
    }

    /** Takes the bar's views down when its ad goes away. */
    public void release() {
        removeAllViews();
    }
}

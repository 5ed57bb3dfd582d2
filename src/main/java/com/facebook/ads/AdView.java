/*
 * Wraps a BannerAdView that does the loading, listening and configuration handling; this view only
 * forwards calls to it. The banner is built with this view both as its host and as the Ad reported
 * to listeners. It also gets an O000000o_2 made from this view.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.BannerAdView;

/**
 * A banner an app adds to its layout: built with a placement id and a size, then loaded.
 */
public class AdView extends RelativeLayout implements Ad {
    private final BannerAdView bannerAdView;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.bannerAdView = new BannerAdView(context, placementId, adSize, new O000000o_2(this), this);
    }

    @Override
    public void loadAd() {
        bannerAdView.loadAd();
    }

    @Override
    public void destroy() {
        bannerAdView.destroy();
    }

    public void setAdListener(AdListener adListener) {
        bannerAdView.setAdListener(adListener);
    }

    public void setExtraHints(ExtraHints extraHints) {
        bannerAdView.setExtraHints(extraHints);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // super.onConfigurationChanged is not called here; the banner runs it through
        // superOnConfigurationChanged at the point it chooses.
        bannerAdView.onConfigurationChanged(newConfig);
    }

    // BannerAdView's configuration listener comes back here before the banner is resized.
    void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}

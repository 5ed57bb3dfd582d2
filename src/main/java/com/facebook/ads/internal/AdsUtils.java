package com.facebook.ads.internal;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Builds a video interstitial's page and the details page beside it.
 */
public class AdsUtils {
    public static PageContainer createAdView(AdRenderContext renderContext, @Nullable Bundle bundle) {
        return new PageContainer(renderContext);
    }

    /**
     * Null when the video leaves no room for the details (height or width of 0 or less).
     */
    @Nullable
    public static AdPage createCachedVideoAd(AdRenderContext renderContext, int height, int width, boolean reusable) {
        if (height <= 0 || width <= 0) {
            return null;
        }
        return new AdPage(renderContext.context, renderContext.adDataModel);
    }
}

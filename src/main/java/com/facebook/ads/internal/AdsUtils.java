/*
 * Static factories for a video interstitial's page container, the details page beside its video,
 * and a test-mode cover laid over an ad. Each factory that can fail returns null when its
 * conditions are not met, so callers must check for null.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.facebook.ads.internal.settings.AdInternalSettings;

/**
 * Builds a video interstitial's page and the details page beside it, and the views the SDK lays
 * over an ad.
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
        // Both sizes must be positive; for example a height of 0 with a width of 720 returns null
        // and no page is built.
        if (height <= 0 || width <= 0) {
            return null;
        }
        return new AdPage(renderContext.context, renderContext.adDataModel);
    }

    // In test mode an ad is covered by a translucent mark; otherwise nothing covers it.
    @Nullable
    public static ImageView createTiledBackgroundView(Context context, @Nullable String adToken) {
        // A null token returns null at once, without the AdInternalSettings.O000o check running;
        // both must pass for a cover to be built.
        if (adToken == null || !AdInternalSettings.O000o(context)) {
            return null;
        }
        ImageView cover = new ImageView(context);
        // 0x33FFFFFF is white at alpha 0x33, about 20 percent, so the ad stays visible beneath the
        // cover.
        cover.setImageDrawable(new ColorDrawable(0x33FFFFFF));
        cover.setClickable(false);
        return cover;
    }
}

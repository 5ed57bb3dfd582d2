package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.facebook.ads.internal.settings.AdInternalSettings;

/**
 * Views the SDK lays over an ad.
 */
public class AdsUtils {
    // In test mode an ad is covered by a translucent mark; otherwise nothing covers it.
    @Nullable
    public static ImageView createTiledBackgroundView(Context context, @Nullable String adToken) {
        if (adToken == null || !AdInternalSettings.O000o(context)) {
            return null;
        }
        ImageView cover = new ImageView(context);
        cover.setImageDrawable(new ColorDrawable(0x33FFFFFF));
        cover.setClickable(false);
        return cover;
    }
}

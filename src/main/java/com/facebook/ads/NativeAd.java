/*
 * Binds a loaded ad's data to the app's views. The data comes from the NativeAdProvider held by
 * NativeAdBase. View registration goes to a NativeAdViewRegistrar, made once per ad with this ad
 * and that same provider, so registered views and data always refer to one ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.internal.NativeAdProvider;
import com.facebook.ads.internal.NativeAdViewRegistrar;

import java.util.List;

/**
 * A native ad: once loaded, the app binds it to its own views and a MediaView, which shows the ad's
 * image, carousel or video.
 */
public class NativeAd extends NativeAdBase {
    private final NativeAdViewRegistrar viewRegistrar;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
        // O00ooO0o runs after super, so it returns the provider that the base constructor just
        // made from the placement id.
        viewRegistrar = new NativeAdViewRegistrar(this, O00ooO0o());
    }

    public NativeAd(Context context, NativeAdProvider nativeAdProvider) {
        super(nativeAdProvider);
        viewRegistrar = new NativeAdViewRegistrar(this, nativeAdProvider);
    }

    public NativeAdViewRegistrar O00ooOO() {
        return viewRegistrar;
    }

    // The ad's image, or null when it has none.
    @Nullable
    public NativeAdProvider.Image O00oo0Oo() {
        return O00ooO0o().getImage();
    }

    // The call to action.
    @Nullable
    public String O00oo0OO() {
        return O00ooO0o().getText("cta");
    }

    public void registerViewForInteraction(View view, MediaView mediaView, @Nullable ImageView adIcon) {
        // Same as the four-argument form, with null in place of the clickable views list.
        viewRegistrar.registerViewsForInteraction(view, mediaView, adIcon, null);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, @Nullable ImageView adIcon, @Nullable List<View> clickableViews) {
        viewRegistrar.registerViewsForInteraction(view, mediaView, adIcon, clickableViews);
    }
}

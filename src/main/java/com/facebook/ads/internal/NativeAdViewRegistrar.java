/*
 * Adapts a NativeAd's data source, always cast to NativeAdProvider, for view registration and for
 * the queries MediaViewManager and VideoRendererAdapter make. The constructor marks the provider
 * with the NATIVE_UNKNOWN size type. registerViewsForInteraction loads the icon, renders the media
 * view, then hands the views to the provider.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.VideoAutoplayBehavior;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewRegistrar {
    private final NativeAd nativeAd;
    private final AdDataSource adData;

    /**
     * The icon is loaded before media rendering, and registration comes last. A null mediaView
     * skips rendering but is still passed to the provider. A null clickableViews list selects the
     * overload that takes no list.
     */
    public void registerViewsForInteraction(View container, MediaView mediaView, @Nullable ImageView adIcon, @Nullable List<View> clickableViews) {
        if (adIcon != null) {
            NativeAdProvider.displayImage(((NativeAdProvider) this.adData).getIcon(), adIcon);
        }

        if (mediaView != null) {
            ((MediaViewManager) mediaView.O00O0OOo()).renderNativeAd(nativeAd);
        }

        if (clickableViews != null) {
            ((NativeAdProvider) this.adData).registerViewForInteraction(container, mediaView, clickableViews);
        } else {
            ((NativeAdProvider) this.adData).registerViewForInteraction(container, mediaView);
        }
    }

    @Nullable
    String getVideoMPD() {
        String videoMPD = null;
        final NativeAdProvider nativeAdProvider = (NativeAdProvider) this.adData;
        // Yields null when the provider has no video data.
        if (nativeAdProvider.hasVideoData()) {
            videoMPD = nativeAdProvider.videoData.getVideoMPD();
        }
        return videoMPD;
    }

    public NativeAdViewRegistrar(NativeAd nativeAd, AdDataSource adData) {
        this.nativeAd = nativeAd;
        this.adData = adData;
        AdSizeType adSizeType = AdSizeType.NATIVE_UNKNOWN;
        ((NativeAdProvider) this.adData).setAdSizeType(adSizeType);
    }

    public VideoAutoplayBehavior getAutoplayBehavior() {
        return AutoplayBehaviorMapper.fromValue(((NativeAdProvider) this.adData).getAutoplayBehaviorValue());
    }

    @Nullable
    public String getVideoUri() {
        return ((NativeAdProvider) this.adData).getVideoUrl();
    }

    @Nullable
    public List<NativeAd> getCarouselAds() {
        // Null when the provider has no carousel items. Otherwise each item is wrapped in a new
        // NativeAd with its own context, in a fresh list on every call.
        if (((NativeAdProvider) this.adData).getCarouselItems() == null) {
            return null;
        }
        List<NativeAd> carouselAds = new ArrayList<>();
        for (NativeAdProvider carouselAd : ((NativeAdProvider) this.adData).getCarouselItems()) {
            carouselAds.add(new NativeAd(carouselAd.getContext(), carouselAd));
        }
        return carouselAds;
    }
}

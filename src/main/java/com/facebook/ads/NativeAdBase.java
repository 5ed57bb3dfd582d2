/*
 * Forwards every public call of a native ad to one NativeAdProvider, fixed at construction and
 * never replaced. The provider is either made here from the context and placement id, or passed in
 * by a subclass in the same package. Loading, the loaded state, text lookups, unbinding and
 * destroying all go to it, and setAdListener hands it this ad along with the listener.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.NativeAdProvider;

/**
 * What every native ad does: load for its placement, tell its listener, unbind and destroy. The
 * work is done by its NativeAdProvider.
 */
public abstract class NativeAdBase implements Ad {
    private final NativeAdProvider nativeAdProvider;

    public NativeAdBase(Context context, String placementId) {
        this.nativeAdProvider = new NativeAdProvider(context, placementId);
    }

    NativeAdBase(NativeAdProvider nativeAdProvider) {
        this.nativeAdProvider = nativeAdProvider;
    }

    public NativeAdProvider O00ooO0o() {
        return nativeAdProvider;
    }

    public void setAdListener(NativeAdListener listener) {
        nativeAdProvider.setAdListener(listener, this);
    }

    @Override
    public void loadAd() {
        nativeAdProvider.loadAd();
    }

    public boolean isAdLoaded() {
        return nativeAdProvider.isAdLoaded();
    }

    public String getPlacementId() {
        return nativeAdProvider.getPlacementId();
    }

    public String getAdHeadline() {
        // The headline and body are the provider's texts under the keys title and body.
        return nativeAdProvider.getText("title");
    }

    public String getAdBodyText() {
        return nativeAdProvider.getText("body");
    }

    public void unregisterView() {
        nativeAdProvider.unregisterView();
    }

    @Override
    public void destroy() {
        nativeAdProvider.destroy();
    }
}

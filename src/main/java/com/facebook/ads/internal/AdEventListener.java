/*
 * Two callbacks: one receives the bound NativeAd, the other takes no arguments.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

/**
 * Hears a video renderer bind a native ad and let it go.
 */
public interface AdEventListener {
    void onNativeAdBound(NativeAd nativeAd);

    void onNativeAdUnbound();
}

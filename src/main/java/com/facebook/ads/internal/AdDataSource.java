package com.facebook.ads.internal;

/**
 * Where a native ad's data comes from; NativeAdProvider is the one there is.
 */
public interface AdDataSource {
}

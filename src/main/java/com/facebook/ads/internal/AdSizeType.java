package com.facebook.ads.internal;

/**
 * The size kind a native ad is shown in.
 */
public enum AdSizeType {
    NATIVE_UNKNOWN
}

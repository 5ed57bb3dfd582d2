package com.facebook.ads.internal;

/**
 * Implements ng while only holding a NativeAdProvider.
 */
class O000oo0O implements ng {

    final NativeAdProvider o0o0oOoO;

    O000oo0O(NativeAdProvider manager) {
        this.o0o0oOoO = manager;
    }
}

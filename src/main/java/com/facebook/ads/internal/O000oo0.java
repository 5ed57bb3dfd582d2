/*
 * Pairs the public NativeAdListener with the NativeAdBase handed to its callbacks; the other
 * classes cast o0o0ooo0 to this type.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

class O000oo0 implements hw {

    final NativeAdListener o0o0oOo0;
    final NativeAdBase o0o0oOo;

    O000oo0(NativeAdProvider manager, NativeAdListener nativeAdListener, NativeAdBase nativeAd) {
        this.o0o0oOo0 = nativeAdListener;
        this.o0o0oOo = nativeAd;
    }
}

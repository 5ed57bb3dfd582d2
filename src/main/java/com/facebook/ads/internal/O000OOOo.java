/*
 * Holds a NativeAd as a CarouselAdapter.a; the MediaViewManager argument is unused.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

class O000OOOo implements CarouselAdapter.a {
  final NativeAd o0O0oOO0;

  O000OOOo(MediaViewManager mediaViewManager, NativeAd nativeAd) {
    this.o0O0oOO0 = nativeAd;
  }

}

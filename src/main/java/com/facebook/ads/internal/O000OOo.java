/*
 * Forwards each status to the native ad's updateVideoState, always passing true as the second
 * argument.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

class O000OOo implements oe {
  final NativeAd o0O0oo00;

  O000OOo(MediaViewManager mediaViewManager, NativeAd nativeAd) {
    this.o0O0oo00 = nativeAd;
  }

  public void O000000o(boolean status) {
    this.o0O0oo00.O00ooO0o().updateVideoState(status, true);
  }
}

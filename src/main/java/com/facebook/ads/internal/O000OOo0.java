/*
 * Forwards each status to the native ad's updateVideoState, always passing true as the second
 * argument.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAd;

class O000OOo0 implements oe {
  final NativeAd o0O0oOO;

  O000OOo0(MediaViewManager mediaViewManager, NativeAd nativeAd) {
    this.o0O0oOO = nativeAd;
  }

  public void O000000o(boolean status) {
    this.o0O0oOO.O00ooO0o().updateVideoState(status, true);
  }
}

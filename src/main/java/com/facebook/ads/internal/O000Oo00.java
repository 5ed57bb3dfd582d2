/*
 * After casting the event to PlayEvent, calls updateVideoState(true, true) on the owner's native
 * ad when there is one. It then calls videoRenderer's O000o0 in either case.
 */
package com.facebook.ads.internal;

import com.facebook.ads.NativeAdBase;

class O000Oo00 extends UncheckedListenerBase {
  final VideoRendererAdapter o0OooO;

  O000Oo00(VideoRendererAdapter owner) {
    this.o0OooO = owner;
  }

  public void onEvent(EventType event) {
    PlayEvent clickEvent = (PlayEvent)event;
    NativeAdBase nativeAd = o0OooO.nativeAd;
    if (nativeAd != null) {
      nativeAd.O00ooO0o().updateVideoState(true, true);
    }
    o0OooO.videoRenderer.O000o0();
  }
}

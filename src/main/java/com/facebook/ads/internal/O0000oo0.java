/*
 * Relays rewarded-video adapter callbacks to the owning RewardedVideoAdRequest. A successful load
 * is stored and announced. Completion, impression, click and close each forward to a single method
 * of the owner's o00o0OOO.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.protocol.AdErrorType;

class O0000oo0 implements ah {
  final RewardedVideoAdRequest o00oOo;

  O0000oo0(RewardedVideoAdRequest owner) {
    this.o00oOo = owner;
  }

  public void O000000o(ag adapter) {
    // The adapter is stored before o00o0OOO is told, so that listener can already read o00o0Oo
    // when it is called.
    o00oOo.o00o0Oo = adapter;
    o00oOo.o00o0OOO.O00000Oo(adapter);
  }

  public void O000000o(ag adapter, AdError error) {
    // The adapter's AdError is dropped; listeners always get INTERNAL_ERROR before the adapter
    // goes to O000000o.
    o00oOo.o00o0OOO.O00000o0(new ib(AdErrorType.INTERNAL_ERROR, null));
    o00oOo.O000000o(adapter);
    o00oOo.O0Ooo0O();
  }

  public void onRewardedVideoCompleted(ag adapter) {
    o00oOo.o00o0OOO.OOOOo0o();
  }

  public void onLoggingImpression(ag adapter) {
    o00oOo.o00o0OOO.OOOOOoO();
  }

  public void onAdClicked(ag adapter) {
    o00oOo.o00o0OOO.OOOOOo();
  }

  public void onRewardedVideoClosed(ag adapter) {
    o00oOo.o00o0OOO.OOOOo();
  }
}

package com.facebook.ads.internal;

import com.facebook.ads.NativeAdBase;

class O000Oo00 extends rh {
  final ek o0OooO;

  O000Oo00(ek owner) {
    this.o0OooO = owner;
  }

  public void O00000Oo(gp event) {
    rg clickEvent = (rg)event;
    NativeAdBase nativeAd = o0OooO.o0OO00;
    // A null o0OO00 skips only the ht call; o0OO00oo is still notified.
    if (nativeAd != null) {
      ((ht)nativeAd.O00ooO0o()).O00000Oo(true, true);
    }
    o0OooO.o0OO00oo.O000o0();
  }
}

package com.facebook.ads.internal;

class O000Oo0 extends rf {
  final ek o0OoooO0;

  O000Oo0(ek owner) {
    this.o0OoooO0 = owner;
  }

  public void O00000Oo(gp event) {
    // Cast to re throws ClassCastException for any other event type.
    re completedEvent = (re)event;
    o0OoooO0.o0OO00oo.O000o00o();
  }
}

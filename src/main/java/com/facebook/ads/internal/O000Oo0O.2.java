package com.facebook.ads.internal;

class O000Oo0O extends rn {
  final ek o0o000O0;

  O000Oo0O(ek owner) {
    this.o0o000O0 = owner;
  }

  public void O00000Oo(gp event) {
    // Events not of type rm throw ClassCastException here.
    rm errorEvent = (rm)event;
    o0o000O0.o0OO00oo.O000o0O();
  }
}

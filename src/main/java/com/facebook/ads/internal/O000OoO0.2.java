package com.facebook.ads.internal;

class O000OoO0 extends rt {
  final ek o0o000Oo;

  O000OoO0(ek owner) {
    this.o0o000Oo = owner;
  }

  public void O00000Oo(gp event) {
    // Any event other than an rs throws ClassCastException at this cast.
    rs pauseEvent = (rs)event;
    o0o000Oo.o0OO00oo.O000o0OO();
  }
}

package com.facebook.ads.internal;

class O000OOoo extends rj {
  final ek o0OoooO;

  O000OOoo(ek owner) {
    this.o0OoooO = owner;
  }

  public void O00000Oo(gp event) {
    // The cast throws ClassCastException if the event is not an ri.
    ri loadedEvent = (ri)event;
    o0OoooO.o0OO00oo.O000o0O0();
  }
}

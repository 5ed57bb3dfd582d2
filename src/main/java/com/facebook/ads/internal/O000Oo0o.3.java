package com.facebook.ads.internal;

class O000Oo0o extends qz {
  final ek o0OoOo;

  O000Oo0o(ek owner) {
    this.o0OoOo = owner;
  }

  public void O00000Oo(gp event) {
    // Throws ClassCastException if the event is not a qy.
    qy checkedEvent = (qy)event;
    o0OoOo.o0OO00oo.O000o00();
  }
}

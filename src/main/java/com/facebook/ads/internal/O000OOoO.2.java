package com.facebook.ads.internal;

import com.facebook.ads.MediaViewListener;

class O000OOoO implements mw {
  final ej o0O0oOOo;
  final MediaViewListener o0O0oOOO;

  /**
   * Each callback passes the owner's o0O0ooOO; volume is read from o0O0oOoo when the change
   * arrives.
   */
  O000OOoO(ej owner, MediaViewListener listener) {
    this.o0O0oOOo = owner;
    this.o0O0oOOO = listener;
  }

  public void O0oOO0() {
    o0O0oOOO.onComplete(o0O0oOOo.o0O0ooOO);
  }

  public void O0oO() {
    o0O0oOOO.onPause(o0O0oOOo.o0O0ooOO);
  }

  public void O0oOO00() {
    o0O0oOOO.onPlay(o0O0oOOo.o0O0ooOO);
  }

  public void o0Oo0o0() {
    o0O0oOOO.onVolumeChange(o0O0oOOo.o0O0ooOO, o0O0oOOo.o0O0oOoo.O000o000());
  }
}

package com.facebook.ads.internal;

class O0OoOo extends rh {

  final sk o0Oooo0o;

  O0OoOo(sk playButtonView) {
    super();
    this.o0Oooo0o = playButtonView;
  }

  @Override
  public void O00000Oo(gp event) {
    rg clickEvent = (rg) event;
    // Unchecks OoOOOOo, undoing O0OoOO's handler, whatever the event contains.
    o0Oooo0o.OoOOOOo.setChecked(false);
  }
}

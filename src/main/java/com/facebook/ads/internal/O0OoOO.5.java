package com.facebook.ads.internal;

class O0OoOO extends qz {

  final sk o0Ooo00o;

  O0OoOO(sk playButtonView) {
    super();
    this.o0Ooo00o = playButtonView;
  }

  @Override
  public void O00000Oo(gp event) {
    qy payload = (qy) event;
    // Checks OoOOOOo whatever the event contains.
    o0Ooo00o.OoOOOOo.setChecked(true);
  }
}

package com.facebook.ads.internal;

class O0Oo0o0 extends rl {

  final sm o0o000;

  O0Oo0o0(sm bannerView) {
    super();
    this.o0o000 = bannerView;
  }

  @Override
  public void O00000Oo(gp event) {
    rk impressionEvent = (rk) event;
    // Skipped while OoOOo0o is null; the values come from OoOOo0o, not the event.
    if (o0o000.OoOOo0o != null) {
      sm.access$1600(o0o000, o0o000.OoOOo0o.O00OooO0(), o0o000.OoOOo0o.O0000Oo0());
    }
  }
}

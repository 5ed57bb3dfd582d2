package com.facebook.ads.internal;

import android.view.View;

class O000O0oo implements View.OnLongClickListener {
  final O000OO00 o0O00oOo;

  O000O0oo(O000OO00 owner) {
    this.o0O00oOo = owner;
  }

  public boolean onLongClick(View view) {
    // Without o0O0 nothing toggles, but returning true still consumes the long click.
    if (o0O00oOo.oO0oO0O0.o0O0 != null) {
      o0O00oOo.oO0oO0O0.o0ooOOOo.setBounds(0, 0, o0O00oOo.oO0oO0O0.o0O0.getWidth(), o0O00oOo.oO0oO0O0.o0O0.getHeight());
      o0O00oOo.oO0oO0O0.o0ooOOOo.O00000o(!o0O00oOo.oO0oO0O0.o0ooOOOo.O000O0OO());
    }

    return true;
  }
}

package com.facebook.ads.internal;

import android.view.View;

class O000O0oo implements View.OnLongClickListener {
  final O000OO00 o0O00oOo;

  O000O0oo(O000OO00 owner) {
    this.o0O00oOo = owner;
  }

  public boolean onLongClick(View view) {
    // Without bannerView nothing toggles, but returning true still consumes the long click.
    if (o0O00oOo.oO0oO0O0.bannerView != null) {
      o0O00oOo.oO0oO0O0.overlay.setBounds(0, 0, o0O00oOo.oO0oO0O0.bannerView.getWidth(), o0O00oOo.oO0oO0O0.bannerView.getHeight());
      o0O00oOo.oO0oO0O0.overlay.setShowing(!o0O00oOo.oO0oO0O0.overlay.isShowing());
    }

    return true;
  }
}

package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Cancel and end both detach this listener from oOOO0oo and drop the reference, so no stale
 * callback survives.
 */
class O0OOO0o extends AnimatorListenerAdapter {

  final sq O00000o;

  O0OOO0o(sq viewAnimationHost) {
    this.O00000o = viewAnimationHost;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Cancel restores full opacity and ANIMATED, unlike end, which leaves REVERSE_ANIMATED.
    if (O00000o.oOOO0oo0) {
      lg.O0000O0o(O00000o.oOOO0oOo);
    }
    O00000o.oOOO0oOo.setAlpha(1.0f);
    O00000o.oOOO = sn.a.ANIMATED;
    if (O00000o.oOOO0oo != null) {
      O00000o.oOOO0oo.setListener(null);
      O00000o.oOOO0oo = null;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (O00000o.oOOO0oo0) {
      lg.O0000OOo(O00000o.oOOO0oOo);
    }
    O00000o.oOOO = sn.a.REVERSE_ANIMATED;
    if (O00000o.oOOO0oo != null) {
      O00000o.oOOO0oo.setListener(null);
      O00000o.oOOO0oo = null;
    }
  }
}

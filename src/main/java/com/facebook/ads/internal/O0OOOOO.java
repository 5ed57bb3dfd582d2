package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOOOO implements Animator.AnimatorListener {

  final ss oOOOO0o0;

  O0OOOOO(ss expandableView) {
    this.oOOOO0o0 = expandableView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Reverse run done: state becomes REVERSE_ANIMATED; end and cancel both finish through
    // access$1500.
    oOOOO0o0.oOOOOO00 = sn.a.REVERSE_ANIMATED;
    lg.O0000OOo(oOOOO0o0.oOOOO0oo);
    ss.access$1500(oOOOO0o0);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Cancel hands off to O000Oo0o with false.
    oOOOO0o0.O000Oo0o(false);
    ss.access$1500(oOOOO0o0);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

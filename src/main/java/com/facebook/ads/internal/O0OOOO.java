package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOOO implements Animator.AnimatorListener {

  final ss oOOOO0Oo;

  O0OOOO(ss expandableView) {
    this.oOOOO0Oo = expandableView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Drop the finished animator before marking ANIMATED; end and cancel both finish through
    // access$1500.
    oOOOO0Oo.oOOOOO0 = null;
    oOOOO0Oo.oOOOOO00 = sn.a.ANIMATED;
    ss.access$1500(oOOOO0Oo);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Cancel hands off to O000OoO0 with false instead of setting a state here.
    oOOOO0Oo.O000OoO0(false);
    ss.access$1500(oOOOO0Oo);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

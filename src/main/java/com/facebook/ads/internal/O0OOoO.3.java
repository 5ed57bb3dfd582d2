package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOoO implements Animator.AnimatorListener {

  final sp oOOO0o0;

  O0OOoO(sp valueAnimatedView) {
    this.oOOO0o0 = valueAnimatedView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Reverse run finished: mark REVERSE_ANIMATED, then strip the animator's listeners and drop it
    // so it cannot fire again.
    oOOO0o0.oOOO0oO = sn.a.REVERSE_ANIMATED;
    lg.O0000OOo(oOOO0o0.oOOOOO);
    if (oOOO0o0.oOOO0ooo != null) {
      oOOO0o0.oOOO0ooo.removeAllListeners();
      oOOO0o0.oOOO0ooo = null;
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Cancel hands off to O000Oo0 with false, then releases the animator as end does.
    oOOO0o0.O000Oo0(false);
    if (oOOO0o0.oOOO0ooo != null) {
      oOOO0o0.oOOO0ooo.removeAllListeners();
      oOOO0o0.oOOO0ooo = null;
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

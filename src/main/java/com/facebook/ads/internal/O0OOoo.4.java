package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOoo implements Animator.AnimatorListener {

  final sp oOOO0o00;

  O0OOoo(sp valueAnimatedView) {
    this.oOOO0o00 = valueAnimatedView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Forward run done: forget the animator and mark ANIMATED. Cancel only calls O000Oo0O(false)
    // and keeps the reference.
    oOOO0o00.oOOO0ooo = null;
    oOOO0o00.oOOO0oO = sn.a.ANIMATED;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    oOOO0o00.O000Oo0O(false);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

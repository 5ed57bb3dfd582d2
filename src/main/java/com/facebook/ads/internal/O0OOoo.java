package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOoo implements Animator.AnimatorListener {

  final ValueAnimatedView oOOO0o00;

  O0OOoo(ValueAnimatedView valueAnimatedView) {
    this.oOOO0o00 = valueAnimatedView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Forward run done: forget the animator and mark ANIMATED. Cancel only calls hide(false)
    // and keeps the reference.
    oOOO0o00.animator = null;
    oOOO0o00.animationState = AnimatedView.Mode.ANIMATED;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    oOOO0o00.hide(false);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOOO implements Animator.AnimatorListener {

  final ExpandableView oOOOO0Oo;

  O0OOOO(ExpandableView expandableView) {
    this.oOOOO0Oo = expandableView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Drop the finished animator before marking ANIMATED; end and cancel both finish through
    // releaseAnimator.
    oOOOO0Oo.animator = null;
    oOOOO0Oo.animationState = AnimatedView.Mode.ANIMATED;
    oOOOO0Oo.releaseAnimator();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Cancel hands off to hide with false instead of setting a state here.
    oOOOO0Oo.hide(false);
    oOOOO0Oo.releaseAnimator();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

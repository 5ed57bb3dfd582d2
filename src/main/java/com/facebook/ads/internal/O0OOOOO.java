package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOOOO implements Animator.AnimatorListener {

  final ExpandableView oOOOO0o0;

  O0OOOOO(ExpandableView expandableView) {
    this.oOOOO0o0 = expandableView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Reverse run done: state becomes REVERSE_ANIMATED; end and cancel both finish through
    // releaseAnimator.
    oOOOO0o0.animationState = AnimatedView.Mode.REVERSE_ANIMATED;
    DisplayUtils.hideView(oOOOO0o0.view);
    oOOOO0o0.releaseAnimator();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Cancel hands off to show with false.
    oOOOO0o0.show(false);
    oOOOO0o0.releaseAnimator();
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

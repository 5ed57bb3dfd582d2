/*
 * Settles a ValueAnimatedView once its animation stops: a normal end marks REVERSE_ANIMATED and
 * hides the view, while a cancel calls show(false). Each path then strips the animator's listeners
 * and clears the field, so that animator no longer calls back here.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

class O0OOoO implements Animator.AnimatorListener {

  final ValueAnimatedView oOOO0o0;

  O0OOoO(ValueAnimatedView valueAnimatedView) {
    this.oOOO0o0 = valueAnimatedView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    oOOO0o0.animationState = AnimatedView.Mode.REVERSE_ANIMATED;
    DisplayUtils.hideView(oOOO0o0.view);
    // The null check keeps this step from failing if the field has already been cleared.
    if (oOOO0o0.animator != null) {
      oOOO0o0.animator.removeAllListeners();
      oOOO0o0.animator = null;
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // Cancel hands off to show with false, then releases the animator as end does.
    oOOO0o0.show(false);
    if (oOOO0o0.animator != null) {
      oOOO0o0.animator.removeAllListeners();
      oOOO0o0.animator = null;
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

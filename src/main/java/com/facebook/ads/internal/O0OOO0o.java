/*
 * Settles a host's view and animationState when its property animation stops. A cancel leaves the
 * view fully opaque and marks ANIMATED, also showing the view if cancellable is set; a normal end
 * marks REVERSE_ANIMATED and hides the view if cancellable is set.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Cancel and end both detach this listener from propertyAnimator and drop the reference, so no stale
 * callback survives.
 */
class O0OOO0o extends AnimatorListenerAdapter {

  final ViewAnimationHost O00000o;

  O0OOO0o(ViewAnimationHost viewAnimationHost) {
    this.O00000o = viewAnimationHost;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    if (O00000o.cancellable) {
      DisplayUtils.showView(O00000o.view);
    }
    // Alpha is reset whether or not cancellable is set, so after a cancel the view is drawn fully
    // opaque.
    O00000o.view.setAlpha(1.0f);
    O00000o.animationState = AnimatedView.Mode.ANIMATED;
    if (O00000o.propertyAnimator != null) {
      O00000o.propertyAnimator.setListener(null);
      O00000o.propertyAnimator = null;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (O00000o.cancellable) {
      DisplayUtils.hideView(O00000o.view);
    }
    O00000o.animationState = AnimatedView.Mode.REVERSE_ANIMATED;
    if (O00000o.propertyAnimator != null) {
      O00000o.propertyAnimator.setListener(null);
      O00000o.propertyAnimator = null;
    }
  }
}

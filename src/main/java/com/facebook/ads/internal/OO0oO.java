/*
 * Settles an IndexedAnimatedView after an animation between two indexes. A cancel calls O000000o
 * with the start index, the target index and false; each path then detaches and clears oOOOO0O.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

class OO0oO implements Animator.AnimatorListener {

  final IndexedAnimatedView oOOOO00;
  final int oOOOO0OO;
  final int oOOOO000;

  OO0oO(IndexedAnimatedView indexedAnimatedView, int targetIndex, int startIndex) {
    this.oOOOO00 = indexedAnimatedView;
    this.oOOOO0OO = targetIndex;
    this.oOOOO000 = startIndex;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // With oOOOO00o at 2, for example, a run targeting 2 ends ANIMATED, while one targeting 0 ends
    // REVERSE_ANIMATED.
    oOOOO00.oOOOO0O0 = (oOOOO0OO == oOOOO00.oOOOO00o)
        ? AnimatedView.Mode.ANIMATED
        : AnimatedView.Mode.REVERSE_ANIMATED;
    if (oOOOO00.oOOOO0O != null) {
      oOOOO00.oOOOO0O.removeAllListeners();
      oOOOO00.oOOOO0O = null;
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    oOOOO00.O000000o(oOOOO000, oOOOO0OO, false);
    if (oOOOO00.oOOOO0O != null) {
      oOOOO00.oOOOO0O.removeAllListeners();
      oOOOO00.oOOOO0O = null;
    }
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}

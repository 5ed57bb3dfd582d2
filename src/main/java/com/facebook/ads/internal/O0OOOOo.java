/*
 * Applies each animated Integer value of a ValueAnimator as the view's translationY, sliding the
 * view vertically.
 */
package com.facebook.ads.internal;

import android.animation.ValueAnimator;
import android.view.View;

class O0OOOOo implements ValueAnimator.AnimatorUpdateListener {

  final View oOOOO0o;

  O0OOOOo(ExpandableView expandableView, View view) {
    this.oOOOO0o = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs an animator that produces Integer values, such as one from
    // ValueAnimator.ofInt.
    int value = (Integer) animation.getAnimatedValue();
    oOOOO0o.setTranslationY(value);
  }
}

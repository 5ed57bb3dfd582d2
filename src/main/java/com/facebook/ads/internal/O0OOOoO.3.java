package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOOoO implements View.OnTouchListener {

  final st oOOOOOO0;

  O0OOOoO(st videoPlayer) {
    this.oOOOOOO0 = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The controller toggles on ACTION_UP only; returning true consumes every touch, so nothing
    // else handles it.
    if (oOOOOOO0.O0Oo0O != null && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOOO0.O0Oo0O.isShowing()) {
        oOOOOOO0.O0Oo0O.hide();
      } else {
        oOOOOOO0.O0Oo0O.show();
      }
    }
    return true;
  }
}

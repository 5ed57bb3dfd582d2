package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOo0O implements View.OnTouchListener {

  final su oOOOOOOo;

  O0OOo0O(su videoPlayer) {
    this.oOOOOOOo = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // A set O0o00Oo blocks the toggle but still consumes the touch; only ACTION_UP toggles.
    if (oOOOOOOo.O0o00Oo) {
      return true;
    }
    if (oOOOOOOo.O0Ooo != null
        && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOOOo.O0Ooo.isShowing()) {
        oOOOOOOo.O0Ooo.hide();
      } else {
        oOOOOOOo.O0Ooo.show();
      }
    }
    return true;
  }
}

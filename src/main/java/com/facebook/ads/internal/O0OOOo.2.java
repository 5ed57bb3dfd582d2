package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOOo implements View.OnTouchListener {

  final st oOOOOO0o;

  O0OOOo(st videoPlayer) {
    this.oOOOOO0o = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Only ACTION_UP toggles the controller, so a tap flips it once; true consumes every event.
    if (oOOOOO0o.O0Oo0O != null && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOO0o.O0Oo0O.isShowing()) {
        oOOOOO0o.O0Oo0O.hide();
      } else {
        oOOOOO0o.O0Oo0O.show();
      }
    }
    return true;
  }
}

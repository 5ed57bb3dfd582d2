package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOo00 implements View.OnTouchListener {

  final su oOOOOOOO;

  O0OOo00(su videoPlayer) {
    this.oOOOOOOO = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // While O0o00Oo is set, touches are swallowed without toggling; otherwise ACTION_UP shows or
    // hides the controller.
    if (oOOOOOOO.O0o00Oo) {
      return true;
    }
    if (oOOOOOOO.O0Ooo != null
        && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOOOO.O0Ooo.isShowing()) {
        oOOOOOOO.O0Ooo.hide();
      } else {
        oOOOOOOO.O0Ooo.show();
      }
    }
    return true;
  }
}

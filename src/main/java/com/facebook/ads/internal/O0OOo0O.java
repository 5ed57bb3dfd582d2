package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOo0O implements View.OnTouchListener {

  final VideoSurfaceView oOOOOOOo;

  O0OOo0O(VideoSurfaceView videoPlayer) {
    this.oOOOOOOo = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // A set controlsLocked blocks the toggle but still consumes the touch; only ACTION_UP toggles.
    if (oOOOOOOo.controlsLocked) {
      return true;
    }
    if (oOOOOOOo.mediaController != null
        && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOOOo.mediaController.isShowing()) {
        oOOOOOOo.mediaController.hide();
      } else {
        oOOOOOOo.mediaController.show();
      }
    }
    return true;
  }
}

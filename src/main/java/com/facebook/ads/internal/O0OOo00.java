package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOo00 implements View.OnTouchListener {

  final VideoSurfaceView oOOOOOOO;

  O0OOo00(VideoSurfaceView videoPlayer) {
    this.oOOOOOOO = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // While controlsLocked is set, touches are swallowed without toggling; otherwise ACTION_UP shows or
    // hides the controller.
    if (oOOOOOOO.controlsLocked) {
      return true;
    }
    if (oOOOOOOO.mediaController != null
        && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOOOO.mediaController.isShowing()) {
        oOOOOOOO.mediaController.hide();
      } else {
        oOOOOOOO.mediaController.show();
      }
    }
    return true;
  }
}

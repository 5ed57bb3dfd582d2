/*
 * Shows or hides a video player's media controller on each ACTION_UP, depending on whether it is
 * showing.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOOoO implements View.OnTouchListener {

  final VideoPlayerView oOOOOOO0;

  O0OOOoO(VideoPlayerView videoPlayer) {
    this.oOOOOOO0 = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (oOOOOOO0.mediaController != null && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOOO0.mediaController.isShowing()) {
        oOOOOOO0.mediaController.hide();
      } else {
        oOOOOOO0.mediaController.show();
      }
    }
    // The touch is consumed even with no controller, so ACTION_UP keeps arriving after
    // ACTION_DOWN.
    return true;
  }
}

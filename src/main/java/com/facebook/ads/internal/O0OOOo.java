/*
 * Toggles a video player's media controller each time a finger lifts: ACTION_UP hides it if it is
 * showing and shows it otherwise.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O0OOOo implements View.OnTouchListener {

  final VideoPlayerView oOOOOO0o;

  O0OOOo(VideoPlayerView videoPlayer) {
    this.oOOOOO0o = videoPlayer;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (oOOOOO0o.mediaController != null && event.getAction() == MotionEvent.ACTION_UP) {
      if (oOOOOO0o.mediaController.isShowing()) {
        oOOOOO0o.mediaController.hide();
      } else {
        oOOOOO0o.mediaController.show();
      }
    }
    // Returning true for ACTION_DOWN is what makes the later ACTION_UP reach this listener.
    return true;
  }
}

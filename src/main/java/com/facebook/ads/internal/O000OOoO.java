/*
 * Adapts video events to a MediaViewListener: complete, pause, play and volume change each call
 * the matching listener method with the manager's mediaView.
 */
package com.facebook.ads.internal;

import com.facebook.ads.MediaViewListener;

class O000OOoO implements VideoListener {
  final MediaViewManager o0O0oOOo;
  final MediaViewListener o0O0oOOO;

  O000OOoO(MediaViewManager owner, MediaViewListener listener) {
    this.o0O0oOOo = owner;
    this.o0O0oOOO = listener;
  }

  public void O0oOO0() {
    o0O0oOOO.onComplete(o0O0oOOo.mediaView);
  }

  public void O0oO() {
    o0O0oOOO.onPause(o0O0oOOo.mediaView);
  }

  public void O0oOO00() {
    o0O0oOOO.onPlay(o0O0oOOo.mediaView);
  }

  public void o0Oo0o0() {
    // The volume is read from videoRenderer when the event arrives, so the listener gets the
    // renderer's value at that moment.
    o0O0oOOO.onVolumeChange(o0O0oOOo.mediaView, o0O0oOOo.videoRenderer.O000o000());
  }
}

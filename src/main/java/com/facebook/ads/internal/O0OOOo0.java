package com.facebook.ads.internal;

import android.widget.MediaController;

/**
 * Bridges MediaController to st; start, pause and seekTo use st's O000000o overloads, picked by
 * argument type.
 */
class O0OOOo0 implements MediaController.MediaPlayerControl {

  final st oOOOOO0O;

  O0OOOo0(st videoPlayer) {
    this.oOOOOO0O = videoPlayer;
  }

  @Override
  public void start() {
    oOOOOO0O.O000000o(qt.USER_STARTED);
  }

  @Override
  public void pause() {
    oOOOOO0O.O000000o(true);
  }

  @Override
  public int getDuration() {
    return oOOOOO0O.getDuration();
  }

  @Override
  public int getCurrentPosition() {
    return oOOOOO0O.getCurrentPosition();
  }

  @Override
  public void seekTo(int positionMs) {
    oOOOOO0O.O000000o(positionMs);
  }

  /**
   * A null O0Oooo reads as not playing, with buffer percentage and audio session id both 0.
   */
  @Override
  public boolean isPlaying() {
    return oOOOOO0O.O0Oooo != null && oOOOOO0O.O0Oooo.O000000o();
  }

  @Override
  public int getBufferPercentage() {
    return oOOOOO0O.O0Oooo != null ? oOOOOO0O.O0Oooo.O00000Oo() : 0;
  }

  @Override
  public boolean canPause() {
    // Pause and seeking in both directions are always offered.
    return true;
  }

  @Override
  public boolean canSeekBackward() {
    return true;
  }

  @Override
  public boolean canSeekForward() {
    return true;
  }

  @Override
  public int getAudioSessionId() {
    return oOOOOO0O.O0Oooo != null ? oOOOOO0O.O0Oooo.OOoOoOo() : 0;
  }
}

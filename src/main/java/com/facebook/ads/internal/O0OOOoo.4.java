package com.facebook.ads.internal;

import android.widget.MediaController;

/**
 * Bridges MediaController to su; start, pause and seekTo use su's O000000o overloads.
 */
class O0OOOoo implements MediaController.MediaPlayerControl {

  final su oOOOOOO;

  O0OOOoo(su videoPlayer) {
    this.oOOOOOO = videoPlayer;
  }

  @Override
  public void start() {
    oOOOOOO.O000000o(qt.USER_STARTED);
  }

  @Override
  public void pause() {
    oOOOOOO.O000000o(true);
  }

  @Override
  public int getDuration() {
    return oOOOOOO.getDuration();
  }

  @Override
  public int getCurrentPosition() {
    return oOOOOOO.getCurrentPosition();
  }

  @Override
  public void seekTo(int positionMs) {
    oOOOOOO.O000000o(positionMs);
  }

  /**
   * A null O0Ooo0o reads as not playing, with audio session id 0.
   */
  @Override
  public boolean isPlaying() {
    return oOOOOOO.O0Ooo0o != null && oOOOOOO.O0Ooo0o.isPlaying();
  }

  /**
   * No buffer progress is reported; the controller always sees 0.
   */
  @Override
  public int getBufferPercentage() {
    return 0;
  }

  @Override
  public boolean canPause() {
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
    return oOOOOOO.O0Ooo0o != null ? oOOOOOO.O0Ooo0o.getAudioSessionId() : 0;
  }
}

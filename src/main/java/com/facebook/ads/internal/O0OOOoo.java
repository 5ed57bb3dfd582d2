/*
 * Lets a MediaController drive a VideoSurfaceView: play, pause, seek, duration and position pass
 * straight to the view, while the playing state and audio session come from its mediaPlayer when
 * one exists. Pausing and seeking both ways are reported as allowed.
 */
package com.facebook.ads.internal;

import android.widget.MediaController;

/**
 * Bridges MediaController to VideoSurfaceView; start, pause and seekTo use VideoSurfaceView's O000000o overloads.
 */
class O0OOOoo implements MediaController.MediaPlayerControl {

  final VideoSurfaceView oOOOOOO;

  O0OOOoo(VideoSurfaceView videoPlayer) {
    this.oOOOOOO = videoPlayer;
  }

  @Override
  public void start() {
    // Play is routed through setSource with USER_STARTED as the reason.
    oOOOOOO.setSource(PlaybackStartReason.USER_STARTED);
  }

  @Override
  public void pause() {
    oOOOOOO.pause();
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
    oOOOOOO.seekTo(positionMs);
  }

  /**
   * A null mediaPlayer reads as not playing, with audio session id 0.
   */
  @Override
  public boolean isPlaying() {
    return oOOOOOO.mediaPlayer != null && oOOOOOO.mediaPlayer.isPlaying();
  }

  @Override
  public int getBufferPercentage() {
    // Buffer progress is a fixed 0, so the controller's seek bar shows no secondary buffered
    // range.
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
    return oOOOOOO.mediaPlayer != null ? oOOOOOO.mediaPlayer.getAudioSessionId() : 0;
  }
}

/*
 * Answers a MediaController's commands and queries by delegating to a VideoPlayerView, so the
 * controller's buttons and seek bar drive that player. Values read from the underlying player are
 * guarded by a null check on mediaPlayer. Pausing and seeking in both directions are reported as
 * allowed.
 */
package com.facebook.ads.internal;

import android.widget.MediaController;

/**
 * Bridges MediaController to VideoPlayerView; start, pause and seekTo use its VideoPlayer methods.
 */
class O0OOOo0 implements MediaController.MediaPlayerControl {

  final VideoPlayerView oOOOOO0O;

  O0OOOo0(VideoPlayerView videoPlayer) {
    this.oOOOOO0O = videoPlayer;
  }

  @Override
  public void start() {
    // Play from the controller goes through setSource with USER_STARTED as the reason, not through
    // a plain start call.
    oOOOOO0O.setSource(PlaybackStartReason.USER_STARTED);
  }

  @Override
  public void pause() {
    oOOOOO0O.pause();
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
    oOOOOO0O.seekTo(positionMs);
  }

  /**
   * A null mediaPlayer reads as not playing, with buffer percentage and audio session id both 0.
   */
  @Override
  public boolean isPlaying() {
    return oOOOOO0O.mediaPlayer != null && oOOOOO0O.mediaPlayer.isPlaying();
  }

  @Override
  public int getBufferPercentage() {
    // The null check guards a call on the view, not on mediaPlayer, so the view's own method runs
    // only once a player exists.
    return oOOOOO0O.mediaPlayer != null ? oOOOOO0O.getBufferPercentage() : 0;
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
    return oOOOOO0O.mediaPlayer != null ? oOOOOO0O.mediaPlayer.getAudioSessionId() : 0;
  }
}

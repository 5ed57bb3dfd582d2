package com.facebook.ads.internal;

/**
 * Posted with the position seen at that moment; run() compares it with the position when it fires.
 */
class O00o00Oo implements Runnable {

    final int oO0O0Oo;

    final RewardedPlaybackSubscriber oO0O0o0;

    O00o00Oo(RewardedPlaybackSubscriber listener, int position) {
        this.oO0O0o0 = listener;
        this.oO0O0Oo = position;
    }

    @Override
    public void run() {
        if (this.oO0O0o0.o0o0o00O.videoView == null) {
            return;
        }
        // Still buffering at the same position: give up on playback
        if (this.oO0O0o0.o0o0o00O.videoView.getState() == PlaybackState.BUFFERING && this.oO0O0o0.o0o0o00O.videoView.getCurrentPosition() == this.oO0O0Oo) {
            // Clears every pending callback and message on handler, including other queued checks,
            // before reporting.
            this.oO0O0o0.o0o0o00O.handler.removeCallbacksAndMessages(null);
            RewardedVideoView.handlePlaybackError(this.oO0O0o0.o0o0o00O, "Buffering indefinitely");
        }
    }
}

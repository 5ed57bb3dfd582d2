/*
 * On each progress tick of a rewarded video, does up to three things while both the video view and
 * the end card exist. It queues a buffering check, starts the end card's O000000o once near the
 * end, and updates the countdown, showing the close button once the limit is reached.
 */
package com.facebook.ads.internal;

import android.animation.AnimatorListenerAdapter;

class RewardedPlaybackSubscriber extends PlaybackSubscriber {

    final RewardedVideoView o0o0o00O;

    RewardedPlaybackSubscriber(RewardedVideoView owner) {
        this.o0o0o00O = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // The position in ms at which the countdown reaches zero.
        int limit;
        // The cast requires a ProgressEvent.
        ProgressEvent progress = (ProgressEvent) event;
        // If either view is null the whole update is skipped, including the countdown.
        if (this.o0o0o00O.videoView != null && this.o0o0o00O.endCardView != null) {
            // Schedule a check that playback does not stay stuck in buffering
            if (gy.O000Oo0(this.o0o0o00O.context).O00000Oo("adnw_rv_buffer_check_enabled", true) && this.o0o0o00O.videoView.getState() == PlaybackState.BUFFERING) {
                int position = this.o0o0o00O.videoView.getCurrentPosition();
                // Each update seen while buffering posts its own check, 5000 ms later, holding
                // that update's position.
                this.o0o0o00O.handler.postDelayed(new O00o00Oo(this, position), 5000L);
            }
            // Within the last 3000 ms, e.g. length 30000 at 27500, the flag is cleared first, so
            // this runs once.
            if (this.o0o0o00O.videoView.getDuration() - this.o0o0o00O.videoView.getCurrentPosition() <= 3000 && this.o0o0o00O.endCardView.oOO0oooO) {
                EndCardView toolbar = this.o0o0o00O.endCardView;
                toolbar.oOO0oooO = false;
                toolbar.O000000o((AnimatorListenerAdapter) null);
            }
            // The countdown runs only while isAdPlaying is true, so ticks at other times change
            // neither it nor the close button.
            if (this.o0o0o00O.isAdPlaying()) {
                int limitSeconds = this.o0o0o00O.adConfig.getRewardData().getRewardSeconds();
                // Zero means no cap: the full duration is used.
                if (limitSeconds == 0) {
                    limit = this.o0o0o00O.videoView.getDuration();
                } else {
                    // Cap in seconds is converted to ms and never exceeds the length, e.g. 15 s
                    // against 30000 gives 15000.
                    limit = Math.min(limitSeconds * 1000, this.o0o0o00O.videoView.getDuration());
                }
                int remaining = limit - progress.getPosition();
                // Integer division truncates toward zero: 2500 ms shows 2, and -400 also shows 0.
                this.o0o0o00O.showCountdown(remaining / 1000);
                // Runs on each update once progress reaches the limit, e.g. limit 15000 at 15200.
                if (remaining <= 0) {
                    // This repeats on every later tick. Without a toolbar only the countdown is
                    // cancelled.
                    this.o0o0o00O.cancelCountdown();
                    if (this.o0o0o00O.toolbar != null) {
                        this.o0o0o00O.toolbar.showCloseButton();
                    }
                }
            }
        }
    }
}

/*
 * Player plugin showing a horizontal progress bar that an ObjectAnimator runs linearly from the
 * current position to the end of the video. Four listeners are registered with the player in
 * O00o0; O00o0O00 cancels any animation, unregisters them and drops the player. Every progress
 * change first cancels the running animator, so at most one animator drives the bar at a time.
 */
package com.facebook.ads.internal;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

/**
 * The bar a full-screen video shows below the video: a progress bar that runs to the end of the
 * video while it plays (set again from the player at each progress report), stops where it pauses
 * and starts over once it completes.
 */
public class BannerView extends AdPluginView {
    private final ProgressBar progressBar;
    @Nullable VideoAdView videoView;
    @Nullable private ObjectAnimator progressAnimator;
    private final EventListener<PlayEvent> startListener = new RestoreAudioOnStart(this);
    private final EventListener<CompletedEvent> completeListener = new RestoreAudioOnComplete(this);
    private final EventListener<PauseEvent> pauseListener = new VolumeOnPrepare(this);
    private final EventListener<ProgressEvent> progressListener = new O0Oo0o0(this);

    public BannerView(Context context) {
        super(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void O00o0() {
        // Requires getPlayer() to return a player at this point, since the result is used without
        // a null check.
        videoView = getPlayer();
        videoView.getListeners().register(startListener, completeListener, pauseListener, progressListener);
    }

    @Override
    protected void O00o0O00() {
        stopAnimation();
        if (videoView != null) {
            videoView.getListeners().unregister(startListener, completeListener, pauseListener, progressListener);
        }
        videoView = null;
    }

    /**
     * Puts the bar at position and runs it to duration in the time left.
     */
    void updateProgress(int duration, int position) {
        stopAnimation();
        // The bar's max is the duration, so its progress values are in the same units as the
        // player's positions.
        progressBar.setMax(duration);
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", position, duration);
        // The animation lasts exactly the time left, so the bar reaches the end when playback
        // should; for example a duration of 30000 at position 12000 animates for 18000 ms. A
        // position past the duration clamps the time to 0.
        progressAnimator.setDuration(Math.max(0, duration - position));
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    void pauseProgress() {
        stopAnimation();
        // Reads videoView, so this needs a player registered through O00o0.
        progressBar.setProgress(videoView.getCurrentPosition());
    }

    void resetProgress() {
        stopAnimation();
        progressBar.setProgress(0);
    }

    private void stopAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    /** Takes the bar's views down when its ad goes away. */
    public void release() {
        removeAllViews();
    }
}

/*
 * Wraps one MediaPlayer at a time behind the VideoPlayer interface, drawing into a Surface built
 * from this TextureView's SurfaceTexture. setup releases any old player, builds a new one and
 * prepares it asynchronously. A start or seekTo that comes before preparation is stored in
 * startWhenPrepared or pendingSeekMs and carried out in onPrepared. Every state change goes
 * through setState, which tells the VideoStateListener only when the state really changes. The
 * volume comes from requestedVolume and muted and is pushed to the player whenever either changes
 * or the player prepares.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;

/**
 * Plays a video on a TextureView through Android's MediaPlayer and reports its state changes to
 * the VideoStateListener.
 */
public class VideoSurfaceView extends TextureView implements VideoPlayer, TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Null before setup and after release; each setup replaces it with a new player.
     */
    @Nullable MediaPlayer mediaPlayer;
    @Nullable MediaController mediaController;
    /**
     * While set, touches do not show or hide the media controls.
     */
    boolean controlsLocked = true;
    @Nullable private VideoStateListener stateListener;
    /**
     * Exists only while the texture is available: setup attaches it if it is already there, and
     * otherwise onSurfaceTextureAvailable attaches it to the current player.
     */
    @Nullable private Surface surface;
    private PlaybackState state = PlaybackState.IDLE;
    private PlaybackStartReason source = PlaybackStartReason.NOT_STARTED;
    /**
     * Set when start comes before the player is ready, and cleared by pause, completion, error and
     * release. setup clears it as well, so only a start issued after setup carries over to
     * onPrepared.
     */
    private boolean startWhenPrepared;
    /**
     * -1 means no seek is pending; unlike startWhenPrepared, it survives setup and release.
     */
    private int pendingSeekMs = -1;
    private int bufferPercentage;
    /**
     * The volume the caller asked for; while muted, getVolume reports 0 but this value is kept, so
     * unmuting restores it.
     */
    private float requestedVolume = 1.0f;
    private boolean muted;
    private boolean backgroundPlaybackEnabled;

    public VideoSurfaceView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setup(Uri uri) {
        // The previous player is freed first, and mediaPlayer points at the new one before
        // setDataSource, so a failure still leaves the new player reachable for release.
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnVideoSizeChangedListener(this);
        if (surface != null) {
            player.setSurface(surface);
        }
        mediaPlayer = player;
        try {
            player.setDataSource(getContext(), uri);
            setState(PlaybackState.PREPARING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            setState(PlaybackState.ERROR);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Volume set while preparing is applied now; the stored seek runs before any stored start,
        // so playback begins at that position.
        applyVolume();
        setState(PlaybackState.PREPARED);
        if (pendingSeekMs >= 0) {
            mp.seekTo(pendingSeekMs);
            pendingSeekMs = -1;
        }
        if (startWhenPrepared) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        startWhenPrepared = false;
        // PLAYBACK_COMPLETED still counts as ready, so start or seekTo after completion acts on
        // the player directly.
        setState(PlaybackState.PLAYBACK_COMPLETED);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        startWhenPrepared = false;
        setState(PlaybackState.ERROR);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (stateListener != null) {
            stateListener.onVideoSizeChanged(width, height);
        }
    }

    /**
     * Any other state, such as PREPARING, IDLE or ERROR, is not ready, so calls made then are
     * deferred or answered with 0.
     */
    private boolean isReady() {
        return mediaPlayer != null && (state == PlaybackState.PREPARED || state == PlaybackState.STARTED
                || state == PlaybackState.PAUSED || state == PlaybackState.PLAYBACK_COMPLETED);
    }

    private void setState(PlaybackState newState) {
        // A repeated state is dropped: a second start while STARTED calls mediaPlayer.start again
        // but notifies no one.
        if (state != newState) {
            state = newState;
            if (stateListener != null) {
                stateListener.onStateChanged(newState);
            }
        }
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(getVolume(), getVolume());
        }
    }

    private void releasePlayer() {
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setSource(PlaybackStartReason playbackStartReason) {
        source = playbackStartReason;
        start();
    }

    @Override
    public void start() {
        if (isReady()) {
            mediaPlayer.start();
            setState(PlaybackState.STARTED);
        } else {
            // Started once the player has prepared.
            startWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        // Only a STARTED player is paused; in any other state this call just cancels a start that
        // is waiting.
        if (mediaPlayer != null && state == PlaybackState.STARTED) {
            mediaPlayer.pause();
            setState(PlaybackState.PAUSED);
        }
    }

    @Override
    public void seekTo(int position) {
        if (isReady()) {
            mediaPlayer.seekTo(position);
        } else {
            pendingSeekMs = position;
        }
    }

    /**
     * Frees the MediaPlayer; setup makes a new one.
     */
    @Override
    public void release() {
        releasePlayer();
        setState(PlaybackState.IDLE);
    }

    /**
     * Frees the MediaPlayer and forgets why playback started.
     */
    @Override
    public void stop() {
        release();
        // Reset after release, so a listener that reads getSource during the IDLE notification
        // still sees the old reason.
        source = PlaybackStartReason.NOT_STARTED;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public long getBufferedDuration() {
        // Casting to long before multiplying avoids int overflow: a duration of 120000 ms at 50%
        // gives 60000.
        return (long) getDuration() * bufferPercentage / 100;
    }

    @Override
    public int getCurrentPosition() {
        return isReady() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isReady() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public PlaybackStartReason getSource() {
        return source;
    }

    @Override
    public PlaybackState getState() {
        return state;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int getVideoHeight() {
        return isReady() ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public float getVolume() {
        return muted ? 0.0f : requestedVolume;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void setBackgroundPlaybackEnabled(boolean enabled) {
        backgroundPlaybackEnabled = enabled;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching pauses playback unless background playback was enabled; the player is not
        // released.
        if (!backgroundPlaybackEnabled) {
            pause();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setControlsAnchorView(View view) {
        mediaController = new MediaController(getContext());
        mediaController.setAnchorView(view);
        mediaController.setMediaPlayer(new O0OOOoo(this));
        view.setOnTouchListener(new O0OOo00(this));
        setOnTouchListener(new O0OOo0O(this));
    }

    /**
     * The media controls answer touches only in full screen.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        // controlsLocked starts true, so the controls stay locked until setFullScreen(true).
        controlsLocked = !fullScreen;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    @Override
    public void setRequestedVolume(float volume) {
        requestedVolume = volume;
        applyVolume();
    }

    /**
     * MediaPlayer plays the URI given to setup; a DASH manifest is not used.
     */
    @Override
    public void setVideoMPD(@Nullable String videoMpd) {
    }

    @Override
    public void setVideoStateChangeListener(VideoStateListener videoStateListener) {
        stateListener = videoStateListener;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            // The player is detached before the surface is released, so it never draws into a
            // freed surface.
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture, since nothing uses it now.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}

/*
 * Hosts a video player and a full-size, centered controls view, and forwards playback commands and
 * queries to the player, which is a VideoPlayerView or a VideoSurfaceView depending on a debug
 * setting read at construction. Events reach registered listeners through the listener set:
 * directly for volume, attach and detach, and through the UI handler for player state and size
 * changes. Plugins collected by addPlugin become children only when a non-null URI is set, which
 * also sets up the player; a null URI detaches and drops them all.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.settings.AdInternalSettings;

import java.util.ArrayList;
import java.util.List;

public class VideoAdView
    extends RelativeLayout
    implements
    AdViewBase.ProgressListener,
    VideoStateListener {

  /**
   * One instance of each event exists per class and is reused for every dispatch from any view.
   */
  static final IdleEvent idleEvent = new IdleEvent();
  static final StopEvent stopEvent = new StopEvent();
  private static final VolumeChangedEvent volumeChangedEvent = new VolumeChangedEvent();
  static final PreparedEvent preparedEvent = new PreparedEvent();
  static final ErrorEvent errorEvent = new ErrorEvent();
  private static final AttachEvent attachEvent = new AttachEvent();
  private static final DetachEvent detachEvent = new DetachEvent();
  static final PlayEvent playEvent = new PlayEvent();

  private VideoControlsView controlsView;
  private boolean fullScreen;
  private final List<AdPlugin> plugins = new ArrayList<>();
  /**
   * Both handlers bind to the looper of the thread that constructs the view, so construction needs
   * a thread with a looper; seekTo cancels the delayed work held by delayHandler.
   */
  final Handler delayHandler = new Handler();
  private final Handler uiHandler = new Handler();
  final ListenerSet<EventListener, EventType> listeners = new ListenerSet<>();
  /**
   * Set by setAutoplay and read by isPausedAutomatically.
   */
  private boolean resumeOnFocus = false;
  /**
   * Delay in milliseconds before the second runnable posted by onVideoSizeChanged; 200 until
   * setVideoProgressReportIntervalMs changes it.
   */
  int progressReportIntervalMs = 200;
  boolean wasCompleted;
  private final OnTouchListener touchListener = new O00ooO0O(this);
  protected final VideoPlayer videoPlayer;

  public VideoAdView(Context context) {
    super(context);
    videoPlayer = AdsDebugUtils.useVideoPlayerView(context) ?
        new VideoPlayerView(context) : new VideoSurfaceView(context);
    initialize();
  }

  public VideoAdView(final Context context, AttributeSet attrs) {
    super(context, attrs);
    videoPlayer = AdsDebugUtils.useVideoPlayerView(context) ?
        new VideoPlayerView(context, attrs) : new VideoSurfaceView(context, attrs);
    initialize();
  }

  public VideoAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public VideoAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    videoPlayer = AdsDebugUtils.useVideoPlayerView(context) ?
        new VideoPlayerView(context, attrs, defStyleAttr)
        : new VideoSurfaceView(context, attrs, defStyleAttr);
    initialize();
  }

  /**
   * Undoes attachPlugins for one plugin: an image overlay's view leaves the controls view, any
   * other plugin view leaves whatever parent holds it, and a plugin without a view gets only
   * detachFrom; detachFrom is called in every case.
   */
  private void attachPlugin(AdPlugin p) {
    if (!(p instanceof AdPluginView)) {
      p.detachFrom(this);
      return;
    }
    AdPluginView view = (AdPluginView) p;

    if (p instanceof ImageOverlayView) {
      controlsView.removePluginView(view);
      p.detachFrom(this);
    } else {
      DisplayUtils.removeFromParent(view);
      p.detachFrom(this);
    }
  }

  /**
   * Runs at the end of every constructor, after videoPlayer is set; the controls view must exist
   * before any plugin is attached, since image overlays go into it.
   */
  private void initialize() {
    if (supportsTestMode() && videoPlayer instanceof VideoPlayerView) {
      ((VideoPlayerView) videoPlayer).setTestMode(AdInternalSettings.O000o(getContext()));
    }
    videoPlayer.setRequestedVolume(1.0f);
    videoPlayer.setVideoStateChangeListener(this);

    controlsView = new VideoControlsView(getContext(), videoPlayer);

    LayoutParams mediaControllerLayoutParams = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    mediaControllerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    addView(controlsView, mediaControllerLayoutParams);

    setOnTouchListener(touchListener);
  }

  /**
   * The plugin is detached even if it was never in the list.
   */
  public void removePlugin(AdPlugin adPlugin) {
    plugins.remove(adPlugin);
    attachPlugin(adPlugin);
  }

  @Override
  public void onStateChanged(PlaybackState state) {
    // Position and duration are read when the callback arrives, not when the posted runnable runs.
    uiHandler.post(new PlaybackStateDispatcher(this, state, getCurrentPosition(), getDuration()));
  }

  public void playWithReason(PlaybackStartReason reason) {
    // The flag stays set unless the player also reports completion.
    if (wasCompleted && videoPlayer.getState() == PlaybackState.PLAYBACK_COMPLETED) {
      // Clear the completed flag if playback had already finished.
      wasCompleted = false;
    }
    videoPlayer.setSource(reason);
  }

  public void addPlugin(AdPlugin adPlugin) {
    plugins.add(adPlugin);
  }

  @Override
  public float getVolume() {
    return videoPlayer.getVolume();
  }

  @Override
  public long getPositionMs() {
    return videoPlayer.getBufferedDuration();
  }

  @Override
  public PlaybackStartReason getStartReason() {
    return videoPlayer.getSource();
  }

  @Override
  public boolean supportsTestMode() {
    return AdsDebugUtils.useVideoPlayerView(getContext());
  }

  @Override
  public int getCurrentPosition() {
    return videoPlayer.getCurrentPosition();
  }

  @Override
  public boolean isFullScreen() {
    return fullScreen;
  }

  public void setAutoplay(boolean autoplay) {
    // Returning early while paused keeps resumeOnFocus as it was before the pause, which
    // isPausedAutomatically relies on.
    if (isPaused()) {
      // Do not change the autoplay state if we are already paused.
      return;
    }

    videoPlayer.setMuted(autoplay);
    resumeOnFocus = autoplay;
  }

  public void seekTo(int positionMs) {
    // Passing null removes every pending callback and message, including the delayed runnable from
    // onVideoSizeChanged, before seeking.
    delayHandler.removeCallbacksAndMessages(null);
    videoPlayer.seekTo(positionMs);
  }

  public void attachPlugins() {
    for (AdPlugin p : plugins) {
      if (p instanceof AdPluginView) {
        AdPluginView view = (AdPluginView) p;
        // A view that already has a parent is not added again, so repeated calls never add a child
        // twice, but attachTo still runs for every plugin on each call.
        if (view.getParent() == null) {
          if (p instanceof ImageOverlayView) {
            controlsView.addPluginView(view);
          } else {
            addView(view);
          }
        }
      }

      p.attachTo(this);
    }
  }

  public void resume() {
    if (isPaused()) {
      // Do not start again if we are paused.
      return;
    }

    videoPlayer.start();
  }

  public void removeAllPlugins() {
    // Each plugin is detached before the list is cleared, so plugin views also leave the view
    // hierarchy.
    for (AdPlugin plugin : plugins) {
      attachPlugin(plugin);
    }

    plugins.clear();
  }

  public void stop() {
    uiHandler.post(new O00ooO0o(this));
    videoPlayer.pause();
  }

  public void pause() {
    videoPlayer.release();
  }

  @NonNull
  public ListenerSet<EventListener, EventType> getListeners() {
    return listeners;
  }

  public int getDuration() {
    return videoPlayer.getDuration();
  }

  public PlaybackState getState() {
    return videoPlayer.getState();
  }

  public int getProgressReportIntervalMs() {
    return progressReportIntervalMs;
  }

  @Override
  public void onVideoSizeChanged(int videoWidth, int videoHeight) {
    uiHandler.post(new O00ooO0(this, videoWidth, videoHeight));
    // A size change posts one UI runnable at once and a second one progressReportIntervalMs later;
    // seekTo cancels the second if it comes first.
    delayHandler.postDelayed(new O00oo0oo(this), progressReportIntervalMs);
  }

  protected Handler getUiHandler() {
    return uiHandler;
  }

  public boolean isPlaying() {
    return getState() == PlaybackState.STARTED;
  }

  public View getControlsView() {
    return controlsView;
  }

  /**
   * Sets the requested volume on the player and notifies the listeners.
   */
  public void setVolume(float volume) {
    videoPlayer.setRequestedVolume(volume);

    getListeners().dispatch(volumeChangedEvent);
  }

  /**
   * Detaches the state listener and stops the underlying {@link VideoPlayer}.
   */
  public void release() {
    // The listener is cleared first, so the player has no view to report state changes to while it
    // stops.
    videoPlayer.setVideoStateChangeListener(null);
    videoPlayer.stop();
  }

  public boolean isPrepared() {
    return videoPlayer.isPlaying();
  }

  public boolean isPaused() {
    return getState() == PlaybackState.PAUSED;
  }

  public boolean isPausedAutomatically() {
    // True only when the view is paused and the last setAutoplay call that got past the paused
    // check passed true.
    return isPaused() && resumeOnFocus;
  }

  @Override
  public View getView() {
    return VideoAdView.this;
  }

  @Override
  public void onAttachedToWindow() {
    // Listeners get the attach event before the superclass handles attachment.
    listeners.dispatch(attachEvent);
    super.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    listeners.dispatch(detachEvent);
    super.onDetachedFromWindow();
  }

  public void setControlsAnchorView(View view) {
    if (videoPlayer != null) {
      videoPlayer.setControlsAnchorView(view);
    }
  }

  /**
   * The flag is kept here for isFullScreen and is also passed to the player.
   */
  public void setIsFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
    this.videoPlayer.setFullScreen(fullScreen);
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    super.setLayoutParams(params);
  }

  public void setVideoMPD(@Nullable String videoMPD) {
    videoPlayer.setVideoMPD(videoMPD);
  }

  public void setVideoProgressReportIntervalMs(int progressReportingIntervalMs) {
    this.progressReportIntervalMs = progressReportingIntervalMs;
  }

  public void setVideoURI(@Nullable Uri videoURI) {
    // A null URI detaches every plugin and empties the list, so later URIs need addPlugin again; a
    // non-null URI attaches the plugins before the player is set up.
    if (videoURI == null) {
      removeAllPlugins();
    } else {
      attachPlugins();
      videoPlayer.setup(videoURI);
    }
    // Setting any source, or none, clears the completed flag.
    wasCompleted = false;
  }

  public void setVideoURI(@Nullable String videoURI) {
    // A null string becomes a null Uri and takes the detach path.
    setVideoURI(videoURI != null ? Uri.parse(videoURI) : null);
  }
}

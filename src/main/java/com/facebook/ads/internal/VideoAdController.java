/*
 * Ties an ad's reporting, done by AdViewBase, to a VideoAdView. Each constructor passes the view
 * to the base class and registers eleven listener objects on the view's listener set, so the
 * events the view dispatches reach them. Each listener is built with this controller, which gives
 * it access to shared state such as hasStarted and lastPlayedPosition. postToUiHandler defers work
 * to the view's UI handler.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoAdController
    extends AdViewBase {

  final VolumeListenerBase stateListener = new O00ooOO(this);
  final EventListener<StopEvent> completionEventListener = new SkipReportListener(this);
  final EventListener<PauseEvent> progressEventListener = new PauseReportListener(this);
  final EventListener<PlayEvent> attachEventListener = new VideoResumeLogger(this);
  final EventListener<ProgressEvent> volumeEventListener = new O00ooo0(this);
  final EventListener<CompletedEvent> errorEventListener = new CompletionReportListener(this);
  final EventListener<VideoSizeEvent> bufferEventListener = new VideoSizeRecorder(this);
  final EventListener<AttachEvent> stopEventListener = new AttachTrackingListener(this);
  final EventListener<DetachEvent> detachEventListener = new DetachTrackingListener(this);
  final EventListener<ErrorEvent> fullScreenEventListener = new ErrorSizeFallbackListener(this);
  final CompletedListenerBase seekListener = new PreparedPositionRecorder(this);
  boolean hasStarted = false;

  public int lastPlayedPosition;
  final VideoAdView videoView;

  public VideoAdController(
      Context context,
      AdInfo adInfo,
      VideoAdView adViewVideo,
      String placementId) {
    // This shorter form starts with an empty impression-event list and with no user session or
    // extra parameters.
    super(
        context,
        adInfo,
        adViewVideo,
        new ArrayList<TrackingEvent>(),
        placementId,
        null,
        null);
    this.videoView = adViewVideo;
    // Field initializers run after the super call and before this statement, so every listener
    // already exists when it is registered; both constructors register the same set.
    this.videoView.getListeners()
        .register(
            stateListener,
            volumeEventListener,
            completionEventListener,
            attachEventListener,
            progressEventListener,
            errorEventListener,
            bufferEventListener,
            stopEventListener,
            detachEventListener,
            seekListener,
            fullScreenEventListener);
  }

  public VideoAdController(
      Context context,
      AdInfo adInfo,
      VideoAdView adViewVideo,
      List<TrackingEvent> impressionEvents,
      String placementId,
      @Nullable Bundle userSession,
      @Nullable Map<String, String> extraParams) {
    super(
        context,
        adInfo,
        adViewVideo,
        impressionEvents,
        placementId,
        userSession,
        extraParams);
    this.videoView = adViewVideo;
    this.videoView.getListeners()
        .register(
            stateListener,
            volumeEventListener,
            completionEventListener,
            attachEventListener,
            progressEventListener,
            errorEventListener,
            bufferEventListener,
            stopEventListener,
            detachEventListener,
            seekListener,
            fullScreenEventListener);
  }

  public void postToUiHandler() {
    // The runnable runs later on the looper of the thread that created the view, not during this
    // call.
    videoView.getUiHandler().post(new O00ooOo(this));
  }
}

/*
 * Builds and runs a full-screen rewarded video ad: the constructor wires up the trackers and
 * registers four subscriber objects on the supplied VideoAdView, and onCreate then installs the
 * player plugins, chooses the video URL and lays out the video, end card, close button, footer and
 * toolbar. When the video completes, or when a playback error takes the fallback path,
 * onVideoCompleted hides the player and shows the end card chosen by EndCardManager, then reports
 * completion to the listener. The pause and resume callbacks save and replay the playback start
 * reason and show a countdown toast. onDestroy stops playback, unregisters the subscribers, logs
 * touch data and clears references, so later calls that check videoView or context do nothing.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSettings;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import common.helpers.url.params.UrlBuilder;

public class RewardedVideoView extends RelativeLayout implements RewardedVideoController, AdClickHandler.Callback {

  final AdInfo eventLogger;
  final AdRequestInfo adConfig;
  final ViewabilityTracker viewabilityChecker;
  private final ThemeConfig playbackConfig;
  private final BannerView footerView;
  private final RelativeLayout rootLayout;
  private final VideoAdController playbackTracker;
  private final ImpressionTracker impressionTracker;
  private final ViewabilityTracker.SizeListener viewabilityListener;
  /**
   * Only read by the two close-button visibility helpers: true shows the button, false sets it
   * GONE.
   */
  final AtomicBoolean visibleFlag = new AtomicBoolean(false);
  final Handler handler = new Handler();
  final TouchDataRecorder touchInterceptor = new TouchDataRecorder();
  final SoundToggleButton closeButton;
  @Nullable VideoAdView videoView;
  @Nullable EndCardView endCardView;
  @Nullable private PlayButtonView placeholderView;
  @Nullable ViewFader fadeController;
  @Nullable private Integer originalOrientation;
  /**
   * Captured in onPause and replayed by onResume(boolean); while it is still null, that resume
   * never restarts playback.
   */
  @Nullable private PlaybackStartReason savedPlaybackState;
  @Nullable Context context;
  @Nullable private Toast countdownToast;
  @Nullable ToolbarView toolbar;
  @Nullable RewardedVideoController.RewardedVideoListener adEventListener;
  private WeakReference<ActivityHelper> activityRef;
  VideoSource videoSourceType;
  private EndCardManager endCardManager;
  /**
   * Set to true once onVideoCompleted runs.
   */
  boolean isFinished = false;
  /**
   * Set by onResume() and not cleared anywhere here; cancelCountdown shows the call-to-action only
   * while it is true.
   */
  private boolean isActive = false;
  /**
   * Records whether the last pause came from the user; onResume(boolean) will not restart a user
   * pause unless its caller passes true.
   */
  private boolean isPausedByUser = false;

  /**
   * These subscribers are built at field initialisation, so they already exist when the
   * constructor body registers them on the video view.
   */
  private final ActivityHelper.ActivityListener activityListener = new NotEndedCondition(this);
  private final PlaybackSubscriber playbackListener = new RewardedPlaybackSubscriber(this);
  private final ErrorSubscriber errorListener = new RewardedErrorSubscriber(this);
  private final CheckedListenerBase touchListener = new RewardedTouchSubscriber(this);
  private final CompletedListenerBase surfaceListener = new RewardedSurfaceSubscriber(this);

  private static final int smallPadding;
  private static final int bottomMargin;
  private static final int closeButtonSize;
  private static final int innerPadding;

  private static final int topPanelHeight;
  private static final int panelHeight;
  private static final int closeIconSize;
  private static final RelativeLayout.LayoutParams matchParentParams;


  static {
    // Sizes are in dp, converted to pixels by multiplying by the density and truncating; at
    // density 2.0, closeButtonSize is 128 px and smallPadding is 24 px. Density is read once, when
    // the class loads.
    final float density = DisplayUtils.density;

    smallPadding = (int) (12.0F * density);

    bottomMargin = (int) (18.0F * density);

    closeButtonSize = (int) (64.0F * density);

    innerPadding = (int) (16.0F * density);

    topPanelHeight = (int) (72.0F * density);
    panelHeight = (int) (56.0F * density);
    closeIconSize = (int) (28.0F * density);
    // -1 is MATCH_PARENT for both width and height; this one instance is shared by several views,
    // so changing it would change all of them.
    matchParentParams = new RelativeLayout.LayoutParams(-1, -1);
  }

  /**
   * Each constant carries a lowercase key; onCreate stores the chosen one in videoSourceType.
   */
  enum VideoSource {
    STREAM("stream"),
    CACHE_SD("cache_sd"),
    CACHE_HD("cache_hd");

    final String key;

    VideoSource(String str) {

      this.key = str;
    }
  }

  /**
   * Only builds collaborators and registers subscribers; nothing is added to the layout until
   * onCreate is called.
   */
  public RewardedVideoView(Context context, AdInfo adInfo, VideoAdView videoAdView,
      RewardedVideoController.RewardedVideoListener listener, AdRequestInfo adRequestInfo) {
    super(context);
    this.context = context;
    this.adEventListener = listener;
    videoView = videoAdView;
    eventLogger = adInfo;
    adConfig = adRequestInfo;
    // The portrait theme is used whatever the current orientation.
    playbackConfig = adConfig.getLayoutSettings().getPortraitTheme();
    rootLayout = new RelativeLayout(context);
    footerView = new BannerView(this.context);
    closeButton = new SoundToggleButton(this.context);
    impressionTracker = new ImpressionTracker(adConfig.getVideoInfo().getTrackingInfo());
    viewabilityListener = new ViewabilityChangeListener(this);
    viewabilityChecker = new ViewabilityTracker(this, 1, viewabilityListener);
    viewabilityChecker.setCheckInterval(250);
    playbackTracker = new VideoAdController(this.context, eventLogger, videoView, adConfig.getToken());
    endCardManager = new EndCardManager(this.context, eventLogger, adConfig, this.adEventListener,
      viewabilityChecker, touchInterceptor);
    // A Java assert only runs when assertions are enabled, so a null videoAdView otherwise fails
    // with a NullPointerException on the next line.
    assert videoView != null;
    videoView.setVideoProgressReportIntervalMs(adRequestInfo.getVideoProgressReportIntervalMs());
    if (AdsDebugUtils.isBlackVideoBackgroundEnabled(this.context)) {
      DisplayUtils.setBackgroundColor(videoView, -16777216);
    }
    // onDestroy unregisters exactly these four subscribers.
    videoView.getListeners().register(playbackListener, errorListener, touchListener, surfaceListener);
  }

  /**
   * Prepares the end card, cancels the countdown, hides the player and shows the end card that
   * matches its type. The toolbar's close button and page details are made visible, and
   * REWARDED_VIDEO_COMPLETE is sent last, once the end card is in place.
   */
  private void onVideoCompleted(final CompletedEvent payload) {
    endCardManager.prepareEndCard();
    cancelCountdown();
    isFinished = true;

    if (context != null) {
      final FrameLayout overlay = new FrameLayout(context);
      overlay.setLayoutParams(matchParentParams);
      DisplayUtils.setBackgroundColor(overlay, 0xa6000000);

      // Inserting at index 0 places the overlay beneath every view already in rootLayout.
      rootLayout.addView(overlay, 0);
    }

    DisplayUtils.resetViews(rootLayout);
    DisplayUtils.setBackgroundColor(rootLayout, (int) -16777216L);

    if (videoView != null) {
      videoView.removeAllPlugins();
      // 4 is View.INVISIBLE, so the player keeps its layout space but is not drawn.
      videoView.setVisibility(4);
    }

    if (toolbar != null) {
      // Without a skip countdown, the close button is shown at once in the cross style; with one,
      // CloseButtonRunnable runs on the main looper after 1000 ms.
      if (!toolbar.hasSkipCountdown()) {
        toolbar.showCloseButton();
        toolbar.setCloseButtonStyle(ToolbarView.ToolbarType.CROSS);

      } else {
        toolbar.showCloseButton();
        new Handler(Looper.getMainLooper()).postDelayed(
          new CloseButtonRunnable(this), 1000L);
      }
      toolbar.setPageDetailsVisibility(VISIBLE);
    }

    DisplayUtils.resetViews(videoView, closeButton, footerView);

    // A raw Pair: first holds the EndCardType and second holds the end-card view, hence the casts
    // below.
    final Pair endCard = endCardManager.getEndCard();
    RelativeLayout.LayoutParams layoutParams;
    switch ((EndCardManager.EndCardType) endCard.first) {
      case SCREENSHOTS:
        if (endCardView != null) {
          endCardView.setVisibility(VISIBLE);
          endCardView.setEndCardMode(true);
        }
        layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // The top margin of panelHeight leaves room for the toolbar, and the rule positions the
        // card relative to endCardView by its id.
        layoutParams.setMargins(0, panelHeight, 0, 0);
        layoutParams.addRule(2, endCardView.getId());
        rootLayout.addView((View) endCard.second, layoutParams);
        // The touch recorder is reset so it starts over for the end card.
        touchInterceptor.reset();
        break;

      case INFO:
        DisplayUtils.resetViews(endCardView);
        layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(innerPadding, innerPadding, innerPadding, innerPadding);
        rootLayout.addView((View) endCard.second, layoutParams);
        touchInterceptor.reset();
        break;

      case PLAYABLE:
        // The activity's requested orientation is saved before it is changed, so onDestroy can
        // restore it. The root is emptied and the toolbar hidden so the playable view fills the
        // screen, and start() runs only after the view has been added.
        final ActivityHelper activityHelper = activityRef.get();
        if (activityHelper != null) {
          originalOrientation = activityHelper.activity.getRequestedOrientation();
          AdSettings.O000000o(activityHelper.activity, 1);
        }
        rootLayout.removeAllViews();
        DisplayUtils.hideView(toolbar);
        rootLayout.addView((View) endCard.second, matchParentParams);
        ((PlayableEndCardView) endCard.second).start();
        break;

      default:
        break;
    }

    if (adEventListener != null) {
      adEventListener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_COMPLETE.getEventName(), payload);
    }
  }

  /**
   * Same logic as updateCloseButtonVisibility, for callers holding only the view: 0 is VISIBLE and
   * 8 is GONE.
   */
  static void refreshCloseButtonVisibility(RewardedVideoView view) {
    view.closeButton.setVisibility(view.visibleFlag.get() ? 0 : 8);
  }

  /**
   * Playback is stopped before the subscribers are unregistered. Touch data is logged only when
   * the ad has a non-empty token, combining viewability data and the recorder's data into one map.
   */
  @Override public void onDestroy() {
    stopPlayback();

    if (videoView != null) {
      videoView.getListeners().unregister(playbackListener, errorListener, touchListener, surfaceListener);
    }

    if (!TextUtils.isEmpty(adConfig.getToken())) {
      final HashMap<String, String> batch_events = new HashMap<>();
      viewabilityChecker.addTouchData(batch_events);
      UrlBuilder.addParams(touchInterceptor, batch_events, "touch");
      ((AdEventLogger) eventLogger).logTouches(adConfig.getToken(), batch_events);
    }

    if (toolbar != null) {
      toolbar.setToolbarListener(null);
    }

    // originalOrientation is set only by the PLAYABLE end card, so the orientation is restored
    // only in that case.
    if (originalOrientation != null && activityRef.get() != null) {
      AdSettings.O000000o(activityRef.get().activity, originalOrientation.intValue());
    }

    playbackTracker.postToUiHandler();

    // With these references cleared, onCreate returns early and the pause and resume methods skip
    // the player.
    videoView = null;
    endCardView = null;
    fadeController = null;
    adEventListener = null;
    context = null;
    countdownToast = null;

    footerView.release();

  }

  /**
   * Returns at once if the player or the listener is missing, for example after onDestroy. Plugins
   * are cleared first, so a repeated call does not stack duplicates. Each ViewFader built here
   * uses FADE_OUT_ON_PLAY.
   */
  @Override
  public void onCreate(final Intent intent, final Bundle bundle, final ActivityHelper activityHelper) {
    if (videoView == null || adEventListener == null) {
      return;
    }

    activityRef = new WeakReference<>(activityHelper);

    if (videoView != null) {
      this.videoView.removeAllPlugins();
      this.videoView.addPlugin(new ProgressSpinnerView(context));
      videoView.addPlugin(closeButton);
      videoView.addPlugin(footerView);
      videoView.addPlugin(impressionTracker);
      placeholderView = new PlayButtonView(context, true);
      final View dimView = new View(context);
      dimView.setLayoutParams(matchParentParams);
      DisplayUtils.setBackgroundColor(dimView, 0xa6000000);
      final ViewFader dimFader = new ViewFader(dimView, ViewFader.VisibilityState.FADE_OUT_ON_PLAY, true, false);
      videoView.addView(dimView);
      videoView.addPlugin(dimFader);

      final ViewFader placeholderFader = new ViewFader(placeholderView, ViewFader.VisibilityState.FADE_OUT_ON_PLAY, true, false);
      videoView.addPlugin(placeholderView);
      videoView.addPlugin(placeholderFader);

      // Both boolean arguments are true only when the end card type is INFO.
      this.endCardView = new EndCardView(context, topPanelHeight, playbackConfig, eventLogger,
        adEventListener, endCardManager.getEndCardType() == EndCardManager.EndCardType.INFO,
        endCardManager.getEndCardType() == EndCardManager.EndCardType.INFO, viewabilityChecker, touchInterceptor);

      endCardView.bind(adConfig.getAdDetails(), adConfig.getRewardData(), adConfig.getToken(),
        adConfig.getPageDetails().getCallToActionInfo(), this);

      fadeController = new ViewFader(endCardView, ViewFader.VisibilityState.FADE_OUT_ON_PLAY, true, false);
      videoView.addPlugin(fadeController);

      ToolbarView.ToolbarType closeStyle;
      // A debug setting switches the skip button to arrows; the default is the cross.
      if (AdsDebugUtils.getInstance(context).getBoolean("adnw_arrows_instead_of_x_skip_button", false)) {
        closeStyle = ToolbarView.ToolbarType.ARROWS;
      } else {
        closeStyle = ToolbarView.ToolbarType.CROSS;
      }

      toolbar = new ToolbarView(context,
        adEventListener, closeStyle);

      toolbar.setTitles(adConfig.getPageDetails().getTitle(),
        adConfig.getToken(), adConfig.getVideoInfo().getSkipSeconds());
      // A skip time of zero or less shows the close button right away instead of waiting.
      if (adConfig.getVideoInfo().getSkipSeconds() <= 0) {
        toolbar.showCloseButton();
      }
      // Page details start visible unless the end card is INFO; onVideoCompleted shows them in
      // every case.
      if (endCardManager.getEndCardType() != EndCardManager.EndCardType.INFO) {
        toolbar.setPageDetailsVisibility(VISIBLE);
      }
      toolbar.setToolbarListener(new TouchClickListener(this));
      videoView.addPlugin(toolbar);
    }

    activityHelper.addListener(activityListener);

    if (videoView != null) {
      final VideoAdView videoView = this.videoView;
      String s = adConfig.getVideoInfo().getCachedVideoUrl();
      String lessen = adConfig.getVideoInfo().getVideoUrl();
      final String today = adConfig.getVideoInfo().getAlternateVideoUrl();
      // Stream only on mobile internet when a distinct alternate URL exists; otherwise prefer the cached file
      if (!adConfig.prefersSdVideo() || TextUtils.isEmpty(today) || today.equals(lessen)
        || AdSettings.O0000O0o(getContext()) != ConnectionUtils.ConnectionType.MOBILE_INTERNET) {
        // The cached file replaces the main URL only when its path is non-empty; the stream branch
        // plays the alternate URL.
        if (!TextUtils.isEmpty(s)) {
          lessen = s;
        }
        videoSourceType = adConfig.prefersSdVideo() ? VideoSource.CACHE_SD : VideoSource.CACHE_HD;
      } else {
        lessen = today;
        videoSourceType = VideoSource.STREAM;
      }
      videoView.setVideoURI(lessen);
    }

    final int orientation = activityHelper.activity.getResources().getConfiguration().orientation;
    // The video view is added first, so the end card, close button and footer added after it are
    // drawn above it.
    rootLayout.removeAllViews();
    rootLayout.addView(videoView, matchParentParams);
    if (this.endCardView != null) {
      DisplayUtils.removeFromParent(this.endCardView);
      this.endCardView.onOrientationChanged(orientation);
      // The end card spans the width (-1) with wrap-content height (-2) and gets innerPadding on
      // all four sides.
      final RelativeLayout.LayoutParams endCardParams = new RelativeLayout.LayoutParams(-1, -2);
      endCardParams.addRule(12);
      this.endCardView.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);
      this.rootLayout.addView(this.endCardView, endCardParams);
    }
    RelativeLayout.LayoutParams params;
    (params = new RelativeLayout.LayoutParams(closeIconSize, closeIconSize)).addRule(10);
    params.addRule(11);

    params.setMargins(smallPadding, smallPadding + panelHeight, smallPadding, bottomMargin);

    rootLayout.addView(closeButton, params);
    updateCloseButtonVisibility();

    (params = new RelativeLayout.LayoutParams(-1, -2)).addRule(12);
    DisplayUtils.removeFromParent(footerView);
    rootLayout.addView(footerView, params);
    addView(rootLayout, matchParentParams);
    // The toolbar goes on this view rather than rootLayout, and is added after it, so it is drawn
    // above the whole ad at a height of panelHeight.
    if (toolbar != null) {
      DisplayUtils.removeFromParent(toolbar);
      toolbar.setTheme(playbackConfig, true);
      if (ToolbarSettings.isAdDetailsEnabled(getContext(), true)) {
        toolbar.setTitles(adConfig.getPageDetails().getTitle(), adConfig.getToken());
      }
      final RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(-1, panelHeight);
      addView(toolbar, toolbarParams);
    }
    setLayoutParams(matchParentParams);
    ((ActivityHelper.ActivityHandler) adEventListener).attachView(this);
  }

  // Falls back to the end card after a playback error if enabled, otherwise reports the error
  static void handlePlaybackError(RewardedVideoView view, String message) {
    // Position and duration are read before stopPlayback releases the player; without a player,
    // both stay 0.
    final VideoAdView videoAdView = view.videoView;
    int position = 0;
    int duration;
    if (videoAdView != null) {
      position = videoAdView.getCurrentPosition();
      duration = view.videoView.getDuration();
    } else {
      duration = 0;
    }
    view.stopPlayback();
    ma.O000000o(view.context, "video", mb.VIDEO_PLAYBACK_ERROR, new mc(message));
    // The debug fallback defaults to true, so by default an error is treated as completion and
    // shows the end card.
    if (AdsDebugUtils.getInstance(view.context).getBoolean("adnw_rv_playback_crash_fallback", true)) {
      view.onVideoCompleted(new CompletedEvent(position, duration));
    } else {
      final RewardedVideoController.RewardedVideoListener listener = view.adEventListener;
      if (listener != null) {
        listener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_ERROR.getEventName());
      }
    }
  }

  static void completeVideo(RewardedVideoView view, CompletedEvent payload) {
    view.onVideoCompleted(payload);
  }

  /**
   * Replaces the "[secs]" placeholder; for example, "Reward in [secs]s" with 5 becomes "Reward in
   * 5s".
   */
  final void showCountdown(int seconds) {
    DisplayUtils.updateToast(countdownToast,
      adConfig.getRewardData().getCountdownText().replace("[secs]", String.valueOf(seconds)), 49, 0, closeButtonSize);
  }

  final void cancelCountdown() {
    final Toast toast = countdownToast;
    if (toast != null) {
      toast.cancel();
    }
    // The call-to-action is shown only after onResume has run and while isAdPlaying returns true.
    if (isActive && isAdPlaying()) {
      endCardView.showCallToAction(adConfig.getRewardData(), adConfig.getToken());
    }
  }

  final boolean isAdPlaying() {
    final CallToActionHolder holder = endCardView;
    // Returns true only when the end card exists and its call-to-action is not hidden.
    return holder != null && !holder.getCallToAction().isHidden();
  }

  private void updateCloseButtonVisibility() {
    closeButton.setVisibility(visibleFlag.get() ? 0 : 8);
  }

  @Override public void onSaveInstanceState(final Bundle bundle) {
  }

  /**
   * Marks the view active, then shows the countdown only if it is enabled, isAdPlaying is true and
   * a player exists. The toast is created once, with duration 1 (LENGTH_LONG), and shown only when
   * it is not currently visible. Seconds use integer division: 30000 ms duration at 12500 ms
   * position gives 17.
   */
  @Override
  public void onResume() {
    isActive = true;
    if (!AdsDebugUtils.isCountdownToastEnabled(getContext()) || !isAdPlaying() || videoView == null) {
      return;
    }
    if (countdownToast == null || countdownToast.getView().getWindowVisibility() != 0) {
      if (countdownToast == null) {
        countdownToast = Toast.makeText(getContext(), adConfig.getRewardData().getCountdownText(), 1);
      }
      showCountdown((videoView.getDuration() - videoView.getCurrentPosition()) / 1000);
      countdownToast.show();
    }
  }

  @Override
  public void onResume(final boolean b) {
    // Resumes only if a start reason was saved, the player did not pause itself, playback has not
    // completed, and either the pause was not user-initiated or the caller passes true.
    if (videoView != null && !videoView.isPausedAutomatically()
      && videoView.getState() != PlaybackState.PLAYBACK_COMPLETED && savedPlaybackState != null && (!isPausedByUser || b)) {
      videoView.playWithReason(savedPlaybackState);
    }
  }

  @Override public void onPause(final boolean b) {
    // Saves state only while the player is running, so a second pause does not overwrite the saved
    // reason; autoplay is turned off so the player stays paused.
    if (videoView != null && !videoView.isPaused()) {
      savedPlaybackState = videoView.getStartReason();
      isPausedByUser = b;
      videoView.setAutoplay(false);
    }
  }

  public void stopPlayback() {
    if (videoView != null) {
      videoView.pause();
      // Pause comes before release; handlePlaybackError relies on reading the position before this
      // runs.
      videoView.release();
    }
    if (this.viewabilityChecker != null) {
      this.viewabilityChecker.stop();
    }
  }

  @Override
  public void onConfigurationChanged(final Configuration configuration) {
    if (this.endCardView != null) {
      // Forwards the new orientation so the end card can adjust its layout after rotation.
      this.endCardView.onOrientationChanged(configuration.orientation);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
    // Every touch is recorded first; the result of the normal interception is returned, so
    // recording consumes no events.
    this.touchInterceptor.handleTouch(motionEvent, this, this);
    return super.onInterceptTouchEvent(motionEvent);
  }

  public void setListener(RewardedVideoController.RewardedVideoListener listener) {
  }

}

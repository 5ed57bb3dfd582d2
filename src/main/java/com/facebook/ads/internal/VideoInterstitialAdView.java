/*
 * Plays a video interstitial. The constructor wires a VideoAdView with six listeners and a stack
 * of plugins, plus a ViewabilityTracker sized to the ad video. onCreate runs initialize, builds
 * the layout for the current orientation through configureLayout, and uses a cached video path
 * when one exists. It then starts playback, or defers it to PlaybackViewCallbacks while the base
 * view is still fading in. A configuration change saves the page state, detaches the shared views
 * and rebuilds. onPause records how playback started so onResume can replay it, and the
 * isDestroyed flag makes the video teardown run only once.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import common.helpers.url.params.UrlBuilder;

public class VideoInterstitialAdView extends AbstractAdView {
    @Nullable
    ActivityHelper lifecycleEvents;
    /**
     * Kept across layout rebuilds while isAlive() is true; otherwise configureLayout creates a new
     * one.
     */
    @Nullable
    AdPage overlayPresenter;
    /**
     * Destroyed and replaced on every configureLayout call.
     */
    @Nullable
    PageContainer pageView;
    private final AdUnit adSlot;
    private final ActivityHelper.ActivityListener activityListener = new VideoLifecycleListener(this);
    private final PageListenerBase pageListener = new VideoPageListener(this);
    private final UncheckedListenerBase playbackListener = new VideoUncheckedListener(this);
    private final ErrorListenerBase eventListener = new VideoEventListener(this);
    private final ProgressListenerBase progressListener = new VideoProgressListener(this);
    private final CheckedListenerBase checkedListener = new VideoCheckedListener(this);
    private final IdleListenerBase idleListener = new VideoIdleListener(this);
    private final ViewabilityTracker.SizeListener sizeListener;
    @Nullable
    private PlaybackStartReason pendingPlaybackReason;
    final TouchDataRecorder touchHelper = new TouchDataRecorder();
    /**
     * onDestroy pauses the video only while this is false.
     */
    final AtomicBoolean isPageReady = new AtomicBoolean(false);
    /**
     * Read by configureLayout: the sound toggle is visible (0) when true and gone (8) when false.
     */
    final AtomicBoolean isBuffering = new AtomicBoolean(false);
    boolean isDestroyed = false;
    final VideoAdView videoView = new VideoAdView(getContext());
    private final BannerView bannerView;
    final SoundToggleButton soundToggle;
    final ViewabilityTracker playbackController;
    @Nullable
    private final AdResourceCache loadingState;
    /**
     * The flag passed to the last recording onPause; onResume then replays only if its own flag is
     * true.
     */
    private boolean wasPausedByVisibility = false;
    /**
     * Set in onConfigurationChanged to whether the old overlay was still alive, and passed to
     * createCachedVideoAd.
     */
    private boolean pageReusable = false;
    boolean isAdShown = false;

    public VideoInterstitialAdView(Context context, AdInfo resultListener, AdDataModel adDataModel, @Nullable AdResourceCache loadingState, RewardedVideoController.RewardedVideoListener rewardedVideoListener) {
        super(context, resultListener, rewardedVideoListener, adDataModel);
        // The progress interval comes from the ad data model.
        this.videoView.setVideoProgressReportIntervalMs(adDataModel.getProgressReportIntervalMs());
        DisplayUtils.setMatchParent(this.videoView);
        // Color 0 is transparent, so the parent background shows behind the video.
        DisplayUtils.setBackgroundColor(this.videoView, 0);
        // Assumes at least one ad; every later read of the first ad relies on this as well.
        this.adSlot = (AdUnit) adDataModel.getAds().get(0);
        this.loadingState = loadingState;
        this.bannerView = new BannerView(getContext());
        this.soundToggle = new SoundToggleButton(context);
        // onDestroy unregisters the same six listeners.
        this.videoView.getListeners().register(this.playbackListener, this.eventListener, this.progressListener, this.checkedListener, this.pageListener, this.idleListener);
        AdUnit adUnit = this.adSlot;
        // Existing plugins are cleared, then plugins are added in this order: banner, sound
        // toggle, optional image, play button and its fader, spinner, toolbar.
        this.videoView.removeAllPlugins();
        this.videoView.addPlugin(this.bannerView);
        this.videoView.addPlugin(this.soundToggle);
        // The image overlay is added only when the ad gives a non-empty image URL.
        if (!TextUtils.isEmpty(adUnit.getVideoDetails().getImageUrl())) {
            ImageOverlayView imageOverlayView = new ImageOverlayView(getContext());
            this.videoView.addPlugin(imageOverlayView);
            imageOverlayView.setImage(adUnit.getVideoDetails().getImageUrl());
        }
        PlayButtonView checkableView = new PlayButtonView(getContext(), true);
        this.videoView.addPlugin(checkableView);
        // The play button fades out on play when the ad asks for it; otherwise it stays visible.
        this.videoView.addPlugin(new ViewFader(checkableView, adUnit.getVideoDetails().shouldFadeOutOnPlay() ? ViewFader.VisibilityState.FADE_OUT_ON_PLAY : ViewFader.VisibilityState.VISIBLE, true, false));
        this.videoView.addPlugin(new ProgressSpinnerView(getContext()));
        this.videoView.addPlugin(this.toolbar);
        this.sizeListener = new VideoSizeListener(this);
        // The tracker watches this view, and the video dimensions below come from the ad data.
        this.playbackController = new ViewabilityTracker(this, 1, this.sizeListener);
        this.playbackController.setVideoWidth(adDataModel.getVideoWidth());
        this.playbackController.setVideoHeight(adDataModel.getVideoHeight());
        new VideoAdController(getContext(), this.eventHandler, this.videoView, this.adDataModel.getPlacementId());
    }

    private void configureLayout(int i, @Nullable Bundle bundle) {
        AdRenderContext.Builder builder = new AdRenderContext.Builder(getContext(), this.eventHandler, getListener(), this.adDataModel, this.videoView, this.playbackController, this.touchHelper);
        builder.toolbarHeight = ToolbarView.TOOLBAR_HEIGHT;
        builder.orientation = i;
        builder.bannerView = this.bannerView;
        builder.soundToggle = this.soundToggle;
        builder.toolbar = this.toolbar;
        AdRenderContext build = builder.build();
        // The old page is destroyed before the new one is created from the same context and saved
        // bundle.
        if (this.pageView != null) {
            this.pageView.destroy();
        }
        this.pageView = AdsUtils.createAdView(build, bundle);
        this.soundToggle.setVisibility(this.isBuffering.get() ? 0 : 8);
        // A new overlay fills the screen area the page does not use. Example: heightPixels 1920
        // with offset height 1080 gives 840; widthPixels 1080 with offset width 0 gives 1080.
        if (this.overlayPresenter == null || !this.overlayPresenter.isAlive()) {
            this.overlayPresenter = AdsUtils.createCachedVideoAd(build, DisplayUtils.displayMetrics.heightPixels - this.pageView.getOffsetHeight(), DisplayUtils.displayMetrics.widthPixels - this.pageView.getOffsetWidth(), this.pageReusable);
        }
        // A drag listener exists only when there is an overlay to drag.
        PageDragListener dragListener = this.overlayPresenter != null ? new PageDragListener(this) : null;
        PageContainer pageContainer = this.pageView;
        // Passes the page offset height, the remaining width, the page's fullscreen flag and the
        // orientation that addPageLayout expects.
        addPageLayout(pageContainer, this.overlayPresenter, dragListener, pageContainer.getOffsetHeight(), DisplayUtils.displayMetrics.widthPixels - this.pageView.getOffsetWidth(), this.pageView.isFullScreen(), i);
    }

    final void startPlaybackIfAttached() {
        // Does nothing until the video view is attached to a parent.
        if (this.videoView.getParent() != null) {
            AdUnit adUnit = (AdUnit) this.adDataModel.getAds().get(0);
            if (adUnit.getVideoDetails().shouldFadeOutOnPlay()) {
                this.videoView.playWithReason(PlaybackStartReason.AUTO_STARTED);
            }
            // When a skip time is set, a delayed runnable is posted; the wait comes from a debug
            // setting and defaults to 3000 ms.
            if (adUnit.getVideoDetails().getSkipSeconds() > 0) {
                postDelayed(new DelayedPlaybackRunnable(this), AdsDebugUtils.getInstance(getContext()).getInt("adnw_time_to_wait_for_video_prepared_ms", 3000));
            }
        }
    }

    @Override
    public void onCreate(Intent intent, @Nullable Bundle bundle, ActivityHelper helper) {
        super.initialize(helper);
        this.lifecycleEvents = helper;
        // Uses the activity's current orientation, because the view itself holds an application
        // context.
        configureLayout(this.lifecycleEvents.activity.getResources().getConfiguration().orientation, bundle);
        VideoAdView videoAdView = this.videoView;
        String videoUrl = this.adSlot.getVideoDetails().getVideoUrl();
        String str = "";
        // The cache is asked only when both the cache and the URL exist, and a cached path
        // replaces the URL only if it is non-empty.
        if (!(this.loadingState == null || videoUrl == null)) {
            str = this.loadingState.O000OOo(videoUrl);
        }
        if (!TextUtils.isEmpty(str)) {
            videoUrl = str;
        }
        videoAdView.setVideoURI(videoUrl);
        this.lifecycleEvents.addListener(this.activityListener);
        AdUnit adUnit = (AdUnit) this.adDataModel.getAds().get(0);
        // Muted ads start at volume 0; all others start at 1.
        this.videoView.setVolume(adUnit.getVideoDetails().isMuted() ? 0.0f : 1.0f);
        // While the base view is still fading in, playback is handed to the view callbacks, which
        // addContentView calls on a later pass.
        if (!isFullscreenTransitioning()) {
            startPlaybackIfAttached();
        } else {
            setViewCallbacks(new PlaybackViewCallbacks(this));
        }
    }

    @Override
    public void onDestroy() {
        if (!this.isDestroyed) {
            // The video is paused here only while isPageReady is false; it is stopped below in
            // either case.
            if (!this.isPageReady.get()) {
                this.videoView.pause();
            }
            if (this.adDataModel != null && !TextUtils.isEmpty(this.adDataModel.getPlacementId())) {
                HashMap<String, String> hashMap = new HashMap<>();
                this.playbackController.addTouchData(hashMap);
                // Touch data joins the tracker data under the "touch" key, and is logged only for
                // a non-empty placement id.
                UrlBuilder.addParams(this.touchHelper, hashMap, "touch");
                ((AdEventLogger) this.eventHandler).logTouches(this.adDataModel.getPlacementId(), hashMap);
            }
            if (this.pageView != null) {
                this.pageView.destroy();
            }
            // The video is stopped, released and unregistered only once, and isDestroyed then
            // blocks resume and pause handling.
            this.videoView.stop();
            this.videoView.release();
            this.videoView.getListeners().unregister(this.playbackListener, this.eventListener, this.progressListener, this.checkedListener, this.pageListener, this.idleListener);
            this.isDestroyed = true;
        }
        // These steps run on every call, outside the guard, and end with the base teardown.
        if (this.overlayPresenter != null) {
            this.overlayPresenter.destroy();
        }
        this.playbackController.release();
        this.lifecycleEvents = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (this.pageView != null) {
            // Only the page state is saved; onConfigurationChanged feeds it back into
            // configureLayout.
            this.pageView.saveState(bundle);
        }
    }

    @Override
    public void onResume(boolean z) {
        if (this.overlayPresenter != null) {
            this.overlayPresenter.onResume();
        }
        if (!this.isDestroyed && this.videoView.getParent() != null) {
            // Replays only if all hold: the video was not paused automatically, it is not merely
            // prepared and never started, it has not completed, a start reason was recorded, and
            // either the pause was not from visibility or this resume passes true.
            if (!this.videoView.isPausedAutomatically() && (this.videoView.getState() != PlaybackState.PREPARED || this.videoView.getStartReason() != PlaybackStartReason.NOT_STARTED) && this.videoView.getState() != PlaybackState.PLAYBACK_COMPLETED && this.pendingPlaybackReason != null && (!this.wasPausedByVisibility || z)) {
                this.videoView.playWithReason(this.pendingPlaybackReason);
            }
        }
    }

    @Override
    public void onPause(boolean z) {
        if (this.overlayPresenter != null) {
            this.overlayPresenter.onPause();
        }
        // Remember how playback was started so onResume can restart it the same way.
        if (!this.isDestroyed && !this.videoView.isPaused() && this.videoView.getParent() != null) {
            this.pendingPlaybackReason = this.videoView.getStartReason();
            this.wasPausedByVisibility = z;
            // Autoplay is turned off, so a restart is left to onResume and the recorded reason.
            this.videoView.setAutoplay(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Bundle bundle = new Bundle();
        // The state is saved before the page is destroyed, so the rebuilt page can restore from
        // the bundle.
        onSaveInstanceState(bundle);
        removeAllViews();
        // The shared views are detached from their old parents because configureLayout attaches
        // them to a new page.
        DisplayUtils.removeFromParent(this.videoView);
        DisplayUtils.removeFromParent(this.bannerView);
        DisplayUtils.removeFromParent(this.soundToggle);
        if (this.overlayPresenter != null) {
            DisplayUtils.removeFromParent(this.overlayPresenter);
            // Read before the rebuild, so configureLayout knows whether to keep the overlay.
            this.pageReusable = this.overlayPresenter.isAlive();
        }
        configureLayout(configuration.orientation, bundle);
        // The base call comes after the rebuild, so its toolbar refresh and layout listener apply
        // to the new layout.
        super.onConfigurationChanged(configuration);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Every touch is recorded while it passes through, and interception is still decided by
        // the base class.
        this.touchHelper.handleTouch(motionEvent, this, this);
        return super.onInterceptTouchEvent(motionEvent);
    }
}

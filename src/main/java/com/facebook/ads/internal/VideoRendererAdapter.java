/*
 * Owns an AdVideoView held in its own BaseAdComponentView and binds or unbinds native ad video
 * data on it for a MediaViewVideoRenderer. initialize has to run before the other methods, since
 * they dereference videoView. It creates the view, adds it to the layout, tags it and registers
 * six listener objects. bindNativeAd copies the token, MPD, URI, report interval, CTA, ad and
 * autoplay behavior onto the view and notifies the AdEventListener. reset clears these values and
 * reports the unbinding.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.MediaViewVideoRenderer;
import com.facebook.ads.NativeAd;
import com.facebook.ads.VideoAutoplayBehavior;

public class VideoRendererAdapter implements ComponentProvider {
    private BaseAdComponentView adLayout;
    private AdVideoView videoView;
    @Nullable
    protected NativeAd nativeAd;
    @Nullable
    private AdEventListener adEventListener;
    MediaViewVideoRenderer videoRenderer;
    /**
     * Each listener is created with this adapter at construction and handed to the video view's
     * registry in initialize, in field order.
     */
    private final CompletedListenerBase playbackListener = new O000OOoo(this);
    private final UncheckedListenerBase completionListener = new O000Oo00(this);
    private final PreparedListenerBase prepareListener = new O000Oo0(this);
    private final VideoSizeListenerBase errorListener = new VideoSizeForwarder(this);
    private final CheckedListenerBase progressListener = new RendererCompletionListener(this);
    private final VolumeListenerBase volumeListener = new RendererVolumeListener(this);

    static {
        MediaViewVideoRenderer.class.getSimpleName();
    }

    /**
     * Only the layout exists after construction; videoView stays null until initialize.
     */
    public VideoRendererAdapter() {
        adLayout = new BaseAdComponentView();
    }

    void bindNativeAd(NativeAd nativeAd) {
        // The ad is kept so that reset can update its provider's video state later.
        this.nativeAd = nativeAd;
        final NativeAdViewRegistrar adData = nativeAd.O00ooOO();
        videoView.setClientToken(((NativeAdProvider) nativeAd.O00ooO0o()).getClientToken());
        videoView.setVideoMPD(adData.getVideoMPD());
        videoView.setVideoURI(adData.getVideoUri());
        AdVideoView adVideoView = videoView;
        // The report interval is set only when the provider has video data; otherwise the view
        // keeps whatever interval it had.
        ClickTracker clickTracker = ((NativeAdProvider) nativeAd.O00ooO0o()).videoData;
        if (clickTracker != null) {
            adVideoView.setVideoProgressReportIntervalMs(clickTracker.getVideoReportIntervalMs());
        }
        videoView.setVideoCTA(nativeAd.O00oo0OO());
        videoView.setNativeAd(nativeAd);
        videoView.setAutoplayBehavior(adData.getAutoplayBehavior());
        // When no AdEventListener is set, binding still completes but nobody is notified.
        AdEventListener adEventListener = this.adEventListener;
        if (adEventListener != null) {
            adEventListener.onNativeAdBound(nativeAd);
        }
    }

    @Override
    public ComponentHost getComponentHost() {
        return this.adLayout;
    }

    public void setVolume(@FloatRange(from = 0.0D, to = 1.0D) float volume) {
        videoView.setVolume(volume);
    }

    /**
     * Modes 0 to 3 pick the AdVideoView constructor. Mode 3 adds defStyleRes after defStyleAttr.
     * Any other mode throws IllegalArgumentException.
     */
    public void initialize(ViewParams params, MediaViewVideoRenderer renderer) {
        // The renderer is kept so that reset can call O0000O0o(false) on it.
        videoRenderer = renderer;
        Context context;
        AttributeSet attrs;
        int defStyleAttr;
        int defStyleRes;
        switch (params.getMode()) {
            case 0:
                context = params.getContext();
                videoView = new AdVideoView(context);
                break;
            case 1:
                context = params.getContext();
                attrs = params.getAttributes();
                videoView = new AdVideoView(context, attrs);
                break;
            case 2:
                context = params.getContext();
                attrs = params.getAttributes();
                defStyleAttr = params.getStyleAttr();
                videoView = new AdVideoView(context, attrs, defStyleAttr);
                break;
            case 3:
                context = params.getContext();
                attrs = params.getAttributes();
                defStyleAttr = params.getStyleAttr();
                defStyleRes = params.getStyleRes();
                videoView = new AdVideoView(context, attrs, defStyleAttr, defStyleRes);
                break;
            default:
                throw new IllegalArgumentException("Invalid View constructor params type.");
        }

        // The background video flag comes from the renderer passed in.
        videoView.setEnableBackgroundVideo(renderer.O000o0Oo());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        // Index -1 appends the video view after any existing children.
        this.adLayout.addView(videoView, -1, layoutParams);
        ViewTag.tagView(videoView, ViewTag.INTERNAL_AD_MEDIA);
        videoView.getListeners().register(playbackListener, completionListener, prepareListener, errorListener, progressListener, volumeListener);
    }

    /**
     * Requires initialize first, because the event manager is stored on the video view.
     */
    public void setAdEventManager(ResultListener adEventManager) {
        this.videoView.setAdEventManager(adEventManager);
    }

    public void setAdEventListener(@Nullable AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public void setVideoListener(@Nullable VideoListener listener) {
        videoView.setListener(listener);
    }

    public void setPlaybackEnabled(boolean enabled) {
        videoView.setPlaybackEnabled(enabled);
    }

    @FloatRange(from = 0.0D, to = 1.0D)
    public float getVolume() {
        return videoView.getVolume();
    }

    public View getVideoView() {
        return videoView.getView();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
    }

    /**
     * MediaViewManager calls this when switching to the carousel or image branch. The view's
     * fields are cleared first. Then the provider of the previously bound ad, if any, gets
     * updateVideoState(false, false), and nativeAd is dropped before the listener hears
     * onNativeAdUnbound.
     */
    void reset() {
        this.videoRenderer.O0000O0o(false);
        this.videoView.setClientToken(null);
        this.videoView.setVideoMPD(null);
        this.videoView.setVideoURI((Uri) null);
        this.videoView.setVideoCTA(null);
        this.videoView.setNativeAd(null);
        VideoAutoplayBehavior behavior = VideoAutoplayBehavior.DEFAULT;
        this.videoView.setAutoplayBehavior(behavior);
        if (this.nativeAd != null) {
            ((NativeAdProvider) this.nativeAd.O00ooO0o()).updateVideoState(false, false);
        }
        this.nativeAd = null;
        if (this.adEventListener != null) {
            this.adEventListener.onNativeAdUnbound();
        }
    }
}

package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.facebook.ads.NativeAd;
import com.facebook.ads.VideoAutoplayBehavior;

/**
 * The video view of a native ad's MediaView: it starts by itself when prepared unless its autoplay
 * behaviour is OFF, tells its VideoListener what the video does, and takes a tap as a click on the
 * ad.
 */
public class AdVideoView extends VideoAdView {
    @Nullable
    VideoListener OoO0oO;
    @Nullable
    private String clientToken;
    @Nullable
    private String videoCTA;
    @Nullable
    private NativeAd nativeAd;
    @Nullable
    private ResultListener adEventManager;
    private VideoAutoplayBehavior autoplayBehavior = VideoAutoplayBehavior.DEFAULT;
    private boolean playbackEnabled = true;
    private boolean backgroundVideo;

    public AdVideoView(Context context) {
        super(context);
        registerListeners();
    }

    public AdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerListeners();
    }

    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerListeners();
    }

    public AdVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerListeners();
    }

    private void registerListeners() {
        getListeners().register(new MediaViewPauseListener(this), new MediaViewPlayListener(this), new MediaViewCompleteListener(this),
                new CompletedListenerBase() {
                    @Override
                    public void onEvent(EventType event) {
                        if (playbackEnabled && autoplayBehavior != VideoAutoplayBehavior.OFF) {
                            playWithReason(PlaybackStartReason.AUTO_STARTED);
                        }
                        if (adEventManager != null) {
                            adEventManager.O000000o("com.facebook.ads.native.video.prepared", event);
                        }
                    }
                });
    }

    public void setClientToken(@Nullable String clientToken) {
        this.clientToken = clientToken;
    }

    public void setVideoCTA(@Nullable String videoCTA) {
        this.videoCTA = videoCTA;
    }

    public void setNativeAd(@Nullable NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setAutoplayBehavior(VideoAutoplayBehavior autoplayBehavior) {
        this.autoplayBehavior = autoplayBehavior;
    }

    public void setEnableBackgroundVideo(boolean backgroundVideo) {
        this.backgroundVideo = backgroundVideo;
    }

    public void setAdEventManager(ResultListener adEventManager) {
        this.adEventManager = adEventManager;
    }

    public void setListener(@Nullable VideoListener listener) {
        this.OoO0oO = listener;
    }

    public void setPlaybackEnabled(boolean playbackEnabled) {
        this.playbackEnabled = playbackEnabled;
    }

    @Override
    public void setVolume(float volume) {
        super.setVolume(volume);
        if (OoO0oO != null) {
            OoO0oO.o0Oo0o0();
        }
    }

    // Stops the video where it is.
    public void stopPlayback() {
        stop();
    }

    @Override
    public void onDetachedFromWindow() {
        if (!backgroundVideo) {
            stop();
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Binds a native ad to a view that plays its video. Every constructor builds ViewParams from its
 * own arguments and passes them to initialize, which attaches the VideoRendererAdapter as host and
 * then initializes the adapter with those params and this renderer. Volume reads and writes go
 * straight to the adapter, and O0000O0o calls stop on the adapter's video view, cast to
 * AdVideoView. The bound ad sits in nativeAd between setNativeAd and O000o0o0. The remaining
 * methods are empty hooks or fixed answers for a subclass to override.
 */
package com.facebook.ads;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.facebook.ads.internal.AdComponentView;
import com.facebook.ads.internal.AdVideoView;
import com.facebook.ads.internal.VideoRendererAdapter;
import com.facebook.ads.internal.ViewParams;

/**
 * Plays a native ad's video inside its MediaView. An app may extend it; the hooks below hear the
 * video's events.
 */
public abstract class MediaViewVideoRenderer extends AdComponentView {
    /**
     * The field initializer runs right after the super call and before each constructor's
     * initialize call, so the adapter already exists there. The renderer keeps this one adapter
     * for its whole life.
     */
    private final VideoRendererAdapter videoRendererAdapter = new VideoRendererAdapter();
    @Nullable
    protected NativeAd nativeAd;

    public MediaViewVideoRenderer(Context context) {
        super(context);
        initialize(new ViewParams(context));
    }

    public MediaViewVideoRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(new ViewParams(context, attrs));
    }

    public MediaViewVideoRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(new ViewParams(context, attrs, defStyleAttr));
    }

    public MediaViewVideoRenderer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(new ViewParams(context, attrs, defStyleAttr, defStyleRes));
    }

    private void initialize(ViewParams params) {
        // The adapter is attached first and then initialized with the params and this renderer.
        // Each constructor does this exactly once, after its super call.
        attachHost(videoRendererAdapter);
        videoRendererAdapter.initialize(params, this);
    }

    public VideoRendererAdapter O000Oooo() {
        return videoRendererAdapter;
    }

    /**
     * Subclasses read the ad through the protected field. Passing null has the same effect as
     * O000o0o0.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    // Drops the bound ad.
    public void O000o0o0() {
        nativeAd = null;
    }

    // Pauses the video; the flag tells whether the user asked for it.
    public void O0000O0o(boolean userInitiated) {
        ((AdVideoView) videoRendererAdapter.getVideoView()).stop();
    }

    public float O000o000() {
        return videoRendererAdapter.getVolume();
    }

    public void setVolume(float volume) {
        videoRendererAdapter.setVolume(volume);
    }

    // Whether the video keeps playing while the app is in the background.
    public boolean O000o0Oo() {
        // Answers false unless a subclass overrides it.
        return false;
    }

    // The video is prepared.
    public void O000o0O0() {
    }

    // The video paused.
    public void O000o00o() {
    }

    // The video started playing.
    public void O000o0() {
    }

    // The video's size is known.
    public void O000o0O() {
    }

    // The video played to its end.
    public void O000o00() {
    }

    // The volume changed.
    public void O000o0OO() {
    }
}

/*
 * Starts a viewability check on the video view when it is built. The check gets the threshold 50
 * and an O000oOo0 bound to this manager. The two static access methods let that callback check
 * whether autoplay is allowed and start playback with a reason.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;

import com.facebook.ads.VideoAutoplayBehavior;

/**
 * Plays a native ad's video while it shows on screen and stops it when it leaves. Coming into view,
 * the video starts by itself unless the user paused it, when it was to play again or its autoplay
 * behaviour allows it.
 */
class hq {
    @Nullable
    VideoAdView o0O0o0o0;
    // The user paused the video.
    boolean o0O0oo0O;
    // The video is to play again once it shows.
    boolean o0O0o0oo;
    private final VideoAutoplayBehavior autoplayBehavior;

    hq(VideoAdView videoView, VideoAutoplayBehavior autoplayBehavior) {
        this.o0O0o0o0 = videoView;
        this.autoplayBehavior = autoplayBehavior;
        // The checker is not stored; it starts at once, so checks may fire as soon as the
        // constructor returns.
        new ViewabilityChecker(videoView, 50, new O000oOo0(this)).start();
    }

    static boolean access$2600(hq manager) {
        // Every behaviour other than OFF counts as allowing autoplay.
        return manager.autoplayBehavior != VideoAutoplayBehavior.OFF;
    }

    static void access$1700(hq manager, PlaybackStartReason reason) {
        // Throws if o0O0o0o0 has been set to null, since the view is used without a check.
        manager.o0O0o0o0.playWithReason(reason);
    }
}

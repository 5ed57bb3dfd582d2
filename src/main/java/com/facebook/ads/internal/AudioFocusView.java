/*
 * Player plugin with three listeners, for start, pause and completion, each built with this view.
 * O00o0 registers them with the player, and O00o0O00 unregisters them in reverse order; both do
 * nothing when no player is attached.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.media.AudioManager;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Player plugin that holds the music audio focus while the video plays: requested on start,
 * abandoned on pause and on completion.
 */
public class AudioFocusView extends AdPluginView {
    /**
     * Both nullable and weak, so the focus listener may be absent or already collected, and
     * readers must check for both.
     */
    @Nullable WeakReference<AudioManager.OnAudioFocusChangeListener> audioFocusListener;
    private final UncheckedListenerBase startListener = new AudioFocusRequestOnStart(this);
    private final PreparedListenerBase pauseListener = new AudioFocusAbandonOnPause(this);
    private final CheckedListenerBase completeListener = new AudioFocusAbandonOnComplete(this);

    public AudioFocusView(Context context) {
        super(context);
    }

    @Override
    protected void O00o0() {
        if (getPlayer() != null) {
            getPlayer().getListeners().register(startListener, pauseListener, completeListener);
        }
    }

    @Override
    protected void O00o0O00() {
        if (getPlayer() != null) {
            getPlayer().getListeners().unregister(completeListener, pauseListener, startListener);
        }
    }
}

/*
 * Receives audio focus changes from the system and posts each one to the main looper as an
 * AudioFocusLossRunnable, so the player is touched only on the main thread.
 */
package com.facebook.ads.internal;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    final AudioFocusRequestOnStart owner;

    AudioFocusChangeListener(AudioFocusRequestOnStart owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        new Handler(Looper.getMainLooper()).post(new AudioFocusLossRunnable(this, focusChange));
    }
}

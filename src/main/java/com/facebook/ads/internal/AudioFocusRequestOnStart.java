/*
 * Requests audio focus for the owner whenever its event fires, creating the focus-change listener
 * lazily.
 */
package com.facebook.ads.internal;

import android.media.AudioManager;

import java.lang.ref.WeakReference;

class AudioFocusRequestOnStart extends UncheckedListenerBase {
    final AudioFocusView owner;

    @Override
    public void onEvent(EventType event) {
        if (this.owner.audioFocusListener == null || this.owner.audioFocusListener.get() == null) {
            // The owner holds the listener only through a weak reference, so a new one is made
            // when none was set or the old one was cleared. The abandon listeners later read this
            // same field.
            this.owner.audioFocusListener = new WeakReference(new AudioFocusChangeListener(this));
        }
        // 3 = STREAM_MUSIC, 1 = AUDIOFOCUS_GAIN
        ((AudioManager) this.owner.getContext().getApplicationContext().getSystemService("audio")).requestAudioFocus((AudioManager.OnAudioFocusChangeListener) this.owner.audioFocusListener.get(), 3, 1);
    }

    AudioFocusRequestOnStart(AudioFocusView owner) {
        this.owner = owner;
    }
}

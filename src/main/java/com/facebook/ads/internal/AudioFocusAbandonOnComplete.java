/*
 * Gives up audio focus when its event fires. It passes the owner's focus listener if the weak
 * reference still holds one, and null otherwise.
 */
package com.facebook.ads.internal;

import android.media.AudioManager;

class AudioFocusAbandonOnComplete extends CheckedListenerBase {
    final AudioFocusView owner;

    @Override
    public void onEvent(EventType event) {
        ((AudioManager) this.owner.getContext().getApplicationContext().getSystemService("audio")).abandonAudioFocus(this.owner.audioFocusListener == null ? (AudioManager.OnAudioFocusChangeListener) null : (AudioManager.OnAudioFocusChangeListener) this.owner.audioFocusListener.get());
    }

    /**
     * The owner supplies the same audioFocusListener reference that AudioFocusRequestOnStart
     * registered with requestAudioFocus.
     */
    AudioFocusAbandonOnComplete(AudioFocusView owner) {
        this.owner = owner;
    }
}

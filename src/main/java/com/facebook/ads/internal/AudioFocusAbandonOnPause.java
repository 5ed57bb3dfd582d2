/*
 * Gives up audio focus on the event of its prepared-listener base. It passes the owner's focus
 * listener while the weak reference still holds it, and null otherwise.
 */
package com.facebook.ads.internal;

import android.media.AudioManager;

class AudioFocusAbandonOnPause extends PreparedListenerBase {
    final AudioFocusView owner;

    @Override
    public void onEvent(EventType event) {
        ((AudioManager) this.owner.getContext().getApplicationContext().getSystemService("audio")).abandonAudioFocus(this.owner.audioFocusListener == null ? (AudioManager.OnAudioFocusChangeListener) null : (AudioManager.OnAudioFocusChangeListener) this.owner.audioFocusListener.get());
    }

    AudioFocusAbandonOnPause(AudioFocusView owner) {
        this.owner = owner;
    }
}

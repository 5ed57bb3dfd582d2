/*
 * Refreshes the sound toggle's icon whenever a volume event fires.
 */
package com.facebook.ads.internal;

class VolumeOnEventListener extends VolumeListenerBase {
    final SoundToggleButton owner;

    VolumeOnEventListener(SoundToggleButton owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(EventType event) {
        this.owner.updateIcon();
    }
}

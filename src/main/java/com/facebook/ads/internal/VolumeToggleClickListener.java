/*
 * Toggles the player between muted and full volume on click, then redraws the icon; without a
 * player the click does nothing.
 */
package com.facebook.ads.internal;

import android.view.View;

class VolumeToggleClickListener implements View.OnClickListener {
    final SoundToggleButton owner;

    VolumeToggleClickListener(SoundToggleButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.player != null) {
            // Example: a muted player gets volume 1.0, and any other state gets 0.0.
            this.owner.player.setVolume(this.owner.isMuted() ? 1.0f : 0.0f);
            this.owner.updateIcon();
        }
    }
}

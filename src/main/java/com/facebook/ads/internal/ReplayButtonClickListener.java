/*
 * On click, it starts playback with the user-started reason from a resting state, or turns on
 * autoplay when the player is already started.
 */
package com.facebook.ads.internal;

import android.view.View;

class ReplayButtonClickListener implements View.OnClickListener {
    final PlayButtonView owner;

    ReplayButtonClickListener(PlayButtonView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View womp) {
        if (this.owner.getPlayer() != null) {
            switch (this.owner.getPlayer().getState()) {
                // Prepared, idle, paused and completed players all start the same way; any other
                // state, or having no player, ignores the click.
                case PREPARED:
                case IDLE:
                case PAUSED:
                case PLAYBACK_COMPLETED:
                    this.owner.getPlayer().playWithReason(PlaybackStartReason.USER_STARTED);
                    return;
                case STARTED:
                    this.owner.getPlayer().setAutoplay(true);
                    return;
                default:
                    return;
            }
        }
    }
}

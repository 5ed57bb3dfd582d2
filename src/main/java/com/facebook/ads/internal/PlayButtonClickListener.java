/*
 * Stops the owner's player on click, but only once the owner's started flag is set and a player is
 * attached. Earlier clicks do nothing.
 */
package com.facebook.ads.internal;

import android.view.View;

class PlayButtonClickListener implements View.OnClickListener {
    final ProgressListenerView owner;

    PlayButtonClickListener(ProgressListenerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.started.get() && this.owner.getPlayer() != null) {
            this.owner.getPlayer().stop();
        }
    }
}

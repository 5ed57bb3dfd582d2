/*
 * Sets the play button's toggle to checked whenever its prepared-listener event fires.
 */
package com.facebook.ads.internal;

class CheckOnPrepare extends PreparedListenerBase {
    final PlayButtonView owner;

    @Override
    public void onEvent(EventType event) {
        this.owner.toggle.setChecked(true);
    }

    CheckOnPrepare(PlayButtonView owner) {
        this.owner = owner;
    }
}

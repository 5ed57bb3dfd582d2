/*
 * Sets the owner's play toggle to checked whenever its prepared-listener event fires.
 */
package com.facebook.ads.internal;

class CheckOnEvent extends PreparedListenerBase {
    final PlayToggleView owner;

    @Override
    public void onEvent(EventType event) {
        this.owner.toggle.setChecked(true);
    }

    CheckOnEvent(PlayToggleView owner) {
        this.owner = owner;
    }
}

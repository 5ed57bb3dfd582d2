/*
 * Sets the owner's play toggle to checked whenever its checked-listener event fires.
 */
package com.facebook.ads.internal;

class CheckOnComplete extends CheckedListenerBase {
    final PlayToggleView owner;

    @Override
    public void onEvent(EventType event) {
        this.owner.toggle.setChecked(true);
    }

    CheckOnComplete(PlayToggleView owner) {
        this.owner = owner;
    }
}

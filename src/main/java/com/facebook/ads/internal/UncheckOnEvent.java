/*
 * Sets the owner's play toggle to unchecked whenever its unchecked-listener event fires.
 */
package com.facebook.ads.internal;

class UncheckOnEvent extends UncheckedListenerBase {
    final PlayToggleView owner;

    @Override
    public void onEvent(EventType event) {
        this.owner.toggle.setChecked(false);
    }

    UncheckOnEvent(PlayToggleView owner) {
        this.owner = owner;
    }
}

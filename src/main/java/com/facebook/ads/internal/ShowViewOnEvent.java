/*
 * Makes the owner view visible (0 is View.VISIBLE) whenever its completed-listener event fires.
 */
package com.facebook.ads.internal;

class ShowViewOnEvent extends CompletedListenerBase {
    final PlayToggleView owner;

    @Override
    public void onEvent(EventType event) {
        this.owner.setVisibility(0);
    }

    ShowViewOnEvent(PlayToggleView owner) {
        this.owner = owner;
    }
}

/*
 * Calls the fader's reset with arguments 1 and 0 whenever its prepared-listener event fires.
 */
package com.facebook.ads.internal;

class VisibilityShowOnComplete extends PreparedListenerBase {
    final ViewFader owner;

    @Override
    public void onEvent(EventType event) {
        this.owner.reset(1, 0);
    }

    VisibilityShowOnComplete(ViewFader owner) {
        this.owner = owner;
    }
}

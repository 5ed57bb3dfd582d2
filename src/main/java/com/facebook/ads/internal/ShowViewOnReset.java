/*
 * Restores the fader's view to full opacity and visibility on its event, unless the fader's
 * initial state is INVSIBLE.
 */
package com.facebook.ads.internal;

class ShowViewOnReset extends CheckedListenerBase {
    final ViewFader owner;

    @Override
    public void onEvent(EventType event) {
        if (this.owner.initialState != ViewFader.VisibilityState.INVSIBLE) {
            this.owner.view.setAlpha(1.0f);
            this.owner.view.setVisibility(0);
        }
    }

    ShowViewOnReset(ViewFader owner) {
        this.owner = owner;
    }
}

/*
 * Forwards each completed event to the owner's oO0OOO0 under "videoInterstitalEvent"; any other
 * event type throws ClassCastException on the cast.
 */
package com.facebook.ads.internal;

class O00o0O0O extends CheckedListenerBase {

    final nf o0OoOooo;

    @Override
    public void onEvent(EventType event) {
        this.o0OoOooo.oO0OOO0.O000000o("videoInterstitalEvent", (CompletedEvent) event);
    }

    O00o0O0O(nf owner) {
        this.o0OoOooo = owner;
    }
}

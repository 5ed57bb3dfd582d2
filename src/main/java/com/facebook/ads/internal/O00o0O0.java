/*
 * Forwards each play event to the owner's oO0OOO0 under "videoInterstitalEvent"; any other event
 * type throws ClassCastException.
 */
package com.facebook.ads.internal;

class O00o0O0 extends UncheckedListenerBase {

    final nf o0OooOOO;

    @Override
    public void onEvent(EventType event) {
        this.o0OooOOO.oO0OOO0.O000000o("videoInterstitalEvent", (PlayEvent) event);
    }

    O00o0O0(nf owner) {
        this.o0OooOOO = owner;
    }
}

/*
 * Handles a prepared event. It sets the pm card's Oo0OoO0 flag to true before calling pm's
 * access$1500 step.
 */
package com.facebook.ads.internal;

class O00oOOo0 extends CompletedListenerBase {
    final pm o0Ooooo0;

    O00oOOo0(pm view) {
        this.o0Ooooo0 = view;
    }

    @Override
    public void onEvent(EventType e) {
        PreparedEvent readyEvent = (PreparedEvent) e;

        o0Ooooo0.Oo0OoO0 = true;
        pm.access$1500(o0Ooooo0);
    }
}

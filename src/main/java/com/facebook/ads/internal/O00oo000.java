package com.facebook.ads.internal;

class O00oo000 extends PreparedListenerBase {
    /**
     * Creates a listener for video events within the Interstitial ad.
     */

    final nf o0Ooo0o0;

    O00oo000(nf owner) {
        this.o0Ooo0o0 = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // OO0O0o is not overridden here, so any event arriving here is cast to re.
        PauseEvent videoEvent = (PauseEvent) event;
        this.o0Ooo0o0.oO0OOO0.O000000o("videoInterstitalEvent", videoEvent);
    }
}

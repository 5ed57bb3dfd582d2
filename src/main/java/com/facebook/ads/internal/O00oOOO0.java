/*
 * Passes a volume change from a pm card to its pm.e callback, which records it in pt.
 */
package com.facebook.ads.internal;

class O00oOOO0 extends VolumeListenerBase {
    final pm o0o000o0;

    O00oOOO0(pm view) {
        this.o0o000o0 = view;
    }

    @Override
    public void onEvent(EventType e) {
        VolumeChangedEvent progressEvent = (VolumeChangedEvent) e;
        pm.e callback = o0o000o0.Oo0Oo00.O000OOOo();
        // The value is read from the player itself, not from the event.
        float progress = o0o000o0.O00OoO0().getVolume();

        ((O00oOOo) callback).O00000Oo(progress);
    }
}

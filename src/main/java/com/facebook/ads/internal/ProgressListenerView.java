package com.facebook.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Player plugin view registering a listener with the player.
 */
public class ProgressListenerView extends qv {

    private gr<rk> listener;
    AtomicBoolean started;

    @Override
    public void O00o0() {
        // Registers the listener only when a player is attached.
        if (O00o0O0() != null) {
            O00o0O0().O00OooO().O00000Oo(listener);
        }

        new O0O0oo(this);
        throw null;
    }

    @Override
    public void O00o0O00() {
        if (O00o0O0() != null) {
            throw null;
        }
    }

    protected ProgressListenerView() {
        super(null);
    }

}

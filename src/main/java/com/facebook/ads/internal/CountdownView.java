package com.facebook.ads.internal;

import android.widget.TextView;

/**
 * Player plugin view with a countdown text.
 */
public class CountdownView extends qv {

    private gr<rk> countdownListener;

    // UI
    private TextView countdownText;

    /**
     * Registers the countdown listener with the attached player's event source. Nothing happens
     * when no player is attached.
     */
    @Override
    protected void O00o0() {
        if (O00o0O0() != null) {
            O00o0O0().O00OooO().O00000Oo(countdownListener);
        }
    }

    /**
     * Removes the listener that O00o0 added.
     */
    @Override
    protected void O00o0O00() {
        if (O00o0O0() != null) {
            O00o0O0().O00OooO().O00000o0(countdownListener);
        }
    }

    public void setCountdownTextColor(int color) {
        countdownText.setTextColor(color);
    }

    protected CountdownView() {
        super(null);
    }
}

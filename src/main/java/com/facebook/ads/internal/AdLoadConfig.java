/*
 * Adds one flag to TouchDataRecorder. It starts false, OOOO0O sets it, nothing here clears it, and
 * OOOO0OO reads it.
 */
package com.facebook.ads.internal;

/**
 * Per-ad state of what was already logged: the impression is logged once. It also records the
 * touches on the ad, which its reports carry.
 */
public class AdLoadConfig extends TouchDataRecorder {
    private boolean impressionLogged;

    public boolean OOOO0OO() {
        return impressionLogged;
    }

    public void OOOO0O() {
        impressionLogged = true;
    }
}

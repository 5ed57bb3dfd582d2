package com.facebook.ads.internal;

/**
 * Per-ad state of what was already logged: the impression is logged once.
 */
public class AdLoadConfig {
    private boolean impressionLogged;

    public boolean OOOO0OO() {
        return impressionLogged;
    }

    public void OOOO0O() {
        impressionLogged = true;
    }
}

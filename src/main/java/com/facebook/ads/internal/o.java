/*
 * Every callback has an empty body, so a subclass overrides only the events it needs and the rest
 * do nothing. Callers may therefore invoke any callback on any subclass without checking. Loading,
 * clicks and the full-screen events all share this one base type.
 */
package com.facebook.ads.internal;

import android.view.View;

import com.facebook.ads.internal.adapters.AdAdapter;

/**
 * Hears what a request does: its adapter loaded, an error, a click, and a full-screen ad's
 * impression, display and close. Each callback does nothing unless a subclass overrides it.
 */
public abstract class o {
    public void O00000Oo(AdAdapter adapter) {
    }

    public void O00000o0(ib error) {
    }

    public void OOOOOo() {
    }

    // An impression was logged.
    public void OOOOOoO() {
    }

    // A banner's view is ready to be shown.
    public void O0000Oo(View view) {
    }

    public void O000000o(v nativeAdapter) {
    }

    // The full-screen ad was shown, and then closed.
    public void OOOOo00() {
    }

    public void OOOOOoo() {
    }

    // The activity that showed the ad is gone.
    public void OOOOo0O() {
    }

    // A rewarded video was watched to its reward.
    public void OOOOo0o() {
    }

    // A rewarded video was closed.
    public void OOOOo() {
    }
}

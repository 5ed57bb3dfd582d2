/*
 * Handles a pause event by clearing pt's O0OO0O flag, but only when O0Oo0o0 is set. This mirrors
 * O00oOo00, which sets the flag on play under the same condition.
 */
package com.facebook.ads.internal;

class O00oOOOo extends PreparedListenerBase {
    final pm o0Ooo0o;

    O00oOOOo(pm view) {
        this.o0Ooo0o = view;
    }

    @Override
    public void onEvent(EventType e) {
        PauseEvent pausedEvent = (PauseEvent) e;
        pm.d callback = o0Ooo0o.Oo0Oo00.O000OOo();

        O00oOo00 viewCallback = (O00oOo00) callback;

        if (viewCallback.oOO0000.O0Oo0o0) {
            viewCallback.oOO0000.O0OO0O = false;
        }
    }
}

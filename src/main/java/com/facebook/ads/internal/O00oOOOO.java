/*
 * Forwards a play event to the card's pm.d callback. The cast requires that callback to be an
 * O00oOo00, or a ClassCastException is thrown.
 */
package com.facebook.ads.internal;

class O00oOOOO extends UncheckedListenerBase {
    final pm o0OooOOo;

    O00oOOOO(pm view) {
        this.o0OooOOo = view;
    }

    @Override
    public void onEvent(EventType e) {
        PlayEvent event = (PlayEvent) e;
        pm.d callback = o0OooOOo.Oo0Oo00.O000OOo();

        ((O00oOo00) callback).O0000Ooo(o0OooOOo);
    }
}

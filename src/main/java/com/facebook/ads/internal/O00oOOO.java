/*
 * Handles a completion event for a pm card. It marks the card's position as done in the shared pt
 * state. If pt's o00oOo0O check passes, it runs one pt step; otherwise it runs another step with
 * that position.
 */
package com.facebook.ads.internal;

class O00oOOO extends CheckedListenerBase {
    final pm o0Ooo000;

    O00oOOO(pm view) {
        this.o0Ooo000 = view;
    }

    @Override
    public void onEvent(EventType e) {
        CompletedEvent checkedEvent = (CompletedEvent) e;
        pm.c stateProvider = o0Ooo000.Oo0Oo00.O000OOo0();
        // The position tag is set by O00oOoo; if it is absent, unboxing the null throws a
        // NullPointerException.
        int tag = (Integer) o0Ooo000.getTag(-1593835536);
        O00oOOoO holder = (O00oOOoO) stateProvider;

        holder.oOO00000.O00000o(tag, true);

        if (holder.oOO00000.o00oOo0O()) {
            pt.access$1600(holder.oOO00000);
        } else {
            pt.access$1500(holder.oOO00000, tag);
        }
    }
}

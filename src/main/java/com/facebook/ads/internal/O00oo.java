package com.facebook.ads.internal;

/**
 * Turns one sw state into an event on OoO0O0. States not listed post nothing.
 */
class O00oo implements Runnable {
    final qo oOO0O00o;
    final sw oOO0O000;
    final int oOO0O00;
    final int oOO0O00O;

    O00oo(qo owner, sw state, int position, int duration) {
        this.oOO0O00o = owner;
        this.oOO0O000 = state;
        this.oOO0O00 = position;
        this.oOO0O00O = duration;
    }

    @Override
    public void run() {
        // Every branch except PREPARED and ERROR removes all pending OoO0O00 callbacks and
        // messages.
        if (oOO0O000 == sw.STARTED) {
            oOO0O00o.OoO0O0.O000000o(qo.OoO00OO);
            oOO0O00o.OoO0O00.removeCallbacksAndMessages(null);
            qo.access$1500(oOO0O00o);
        } else if (oOO0O000 == sw.PLAYBACK_COMPLETED) {
            // OoO0O0O only becomes true on completion and on error.
            oOO0O00o.OoO0O0O = true;
            oOO0O00o.OoO0O00.removeCallbacksAndMessages(null);
            oOO0O00o.OoO0O0.O000000o(new qy(oOO0O00, oOO0O00O));
        } else if (oOO0O000 == sw.PAUSED) {
            oOO0O00o.OoO0O0.O000000o(new re(oOO0O00));
            oOO0O00o.OoO0O00.removeCallbacksAndMessages(null);
        } else if (oOO0O000 == sw.PREPARED) {
            oOO0O00o.OoO0O0.O000000o(qo.OoO000O);
        } else if (oOO0O000 == sw.IDLE) {
            oOO0O00o.OoO0O0.O000000o(qo.OoO00O);
            oOO0O00o.OoO0O00.removeCallbacksAndMessages(null);
        } else if (oOO0O000 == sw.ERROR) {
            oOO0O00o.OoO0O0O = true;
            oOO0O00o.OoO0O0.O000000o(qo.OoO000o);
        }
    }
}

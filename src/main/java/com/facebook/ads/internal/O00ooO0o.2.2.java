package com.facebook.ads.internal;

class O00ooO0o implements Runnable {
    final qo oOO0O0Oo;

    O00ooO0o(qo owner) {
        this.oOO0O0Oo = owner;
    }

    @Override
    public void run() {
        // Uses the static value on qo, so every instance passes the same argument.
        this.oOO0O0Oo.O00OooO().O000000o(qo.OoO00O0);
    }
}

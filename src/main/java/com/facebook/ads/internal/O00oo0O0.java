/*
 * A Runnable that passes its stored qc owner to a static method of qc each time it runs.
 */
package com.facebook.ads.internal;

class O00oo0O0 implements Runnable {
    final qc oOO00O0O;

    O00oo0O0(qc owner) {
        this.oOO00O0O = owner;
    }

    @Override
    public void run() {
        qc.access$1500(this.oOO00O0O);
    }
}

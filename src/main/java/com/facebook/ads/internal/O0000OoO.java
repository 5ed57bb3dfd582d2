/*
 * Runnable that calls the loader's access$1500 with null, unless the loader's OooO0O0 flag is set
 * when it runs.
 */
package com.facebook.ads.internal;

class O0000OoO implements Runnable {
    final bk.O00000Oo_2 o00OoOoo;

    O0000OoO(bk.O00000Oo_2 loader) {
        super();
        this.o00OoOoo = loader;
    }

    @Override
    public void run() {
        if (!this.o00OoOoo.OooO0O0) {
            bk.O00000Oo_2.access$1500(this.o00OoOoo, null);
        }
    }
}

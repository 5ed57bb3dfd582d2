/*
 * Holds a File with its kd and jy values in public final fields set once.
 */
package com.facebook.ads.internal;

import java.io.File;

class O00O000o {

    public final File o0oo00O0;
    public final kd o0oo00O;
    public final jy o0oo00OO;

    O00O000o(File file, kd descriptor, jy metadata) {
        this.o0oo00O0 = file;
        this.o0oo00O = descriptor;
        this.o0oo00OO = metadata;
    }
}

/*
 * A pm.c holder that gives O00oOOO access, through a cast, to the shared pt state.
 */
package com.facebook.ads.internal;

class O00oOOoO implements pm.c {
    final pt oOO00000;

    O00oOOoO(pt state) {
        this.oOO00000 = state;
    }
}

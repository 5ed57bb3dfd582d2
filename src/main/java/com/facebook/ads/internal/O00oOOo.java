/*
 * A pm.e callback that stores the latest volume in the shared pt state.
 */
package com.facebook.ads.internal;

class O00oOOo implements pm.e {
    final pt oO;

    O00oOOo(pt state) {
        this.oO = state;
    }

    public void O00000Oo(float progress) {
        oO.O0OO0o0 = progress;
    }
}

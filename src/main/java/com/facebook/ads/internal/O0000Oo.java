/*
 * Maps bc ordinals to case numbers: PROXY_PRECACHE gives 1, FILE_PRECACHE gives 2, and all others
 * stay 0. A constant missing at run time is skipped.
 */
package com.facebook.ads.internal;

class O0000Oo {
    static final int[] $SwitchMap$com$facebook$ads$internal$bc = new int[bc.values().length];

    static {
        try {
            $SwitchMap$com$facebook$ads$internal$bc[bc.PROXY_PRECACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$ads$internal$bc[bc.FILE_PRECACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

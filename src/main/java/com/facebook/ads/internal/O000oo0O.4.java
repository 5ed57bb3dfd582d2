package com.facebook.ads.internal;

class O000oo0O implements ng {

    final ht o0o0oOoO;

    /**
     * Keeps only the manager reference and declares no methods of its own.
     */
    O000oo0O(ht manager) {
        this.o0o0oOoO = manager;
    }
}

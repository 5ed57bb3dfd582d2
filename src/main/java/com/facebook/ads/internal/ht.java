package com.facebook.ads.internal;

import android.view.View;

/**
 * The native ad's manager; here only the filter of views that don't take an ad's clicks, which
 * its adapters are given. No filter is set until a manager sets one.
 */
public class ht {
    public interface c {
        boolean O00000o0(View view);
    }

    static c o0o0oO;

    static c OO0o0O0() {
        return o0o0oO;
    }
}

package com.facebook.ads.internal;

import android.content.Context;

/**
 * Keeps the application context the SDK runs in, taken at its first ad request.
 */
public class gn {
    static volatile Context o0oOoOo;

    public static void O000OO(Context context) {
        if (o0oOoOo == null) {
            o0oOoOo = context.getApplicationContext();
        }
    }
}

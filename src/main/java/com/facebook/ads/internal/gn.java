package com.facebook.ads.internal;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK keeps the crashes it caught until it sends them, and the application context the
 * SDK runs in, taken at its first ad request.
 */
public class gn {
    static volatile Context o0oOoOo;

    public static void O000OO(Context context) {
        if (o0oOoOo == null) {
            o0oOoOo = context.getApplicationContext();
        }
    }

    public static File O000OOOo(Context context) {
        return new File(context.getFilesDir(), "adnw_crash_reports");
    }
}

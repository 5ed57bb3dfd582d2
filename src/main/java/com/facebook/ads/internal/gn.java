package com.facebook.ads.internal;

import android.content.Context;

import java.io.File;

/**
 * Where the SDK keeps the crashes it caught until it sends them.
 */
public class gn {
    public static File O000OOOo(Context context) {
        return new File(context.getFilesDir(), "adnw_crash_reports");
    }
}

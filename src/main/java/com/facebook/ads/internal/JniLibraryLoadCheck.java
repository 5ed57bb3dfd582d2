/*
 * A Runnable that tries to load the library named by LIBRARY. When loading throws, it passes the
 * context, the tag "jni", JNI_LIBRARY_NOT_LOADED and the Throwable wrapped in mc to ma.O00000Oo.
 */
package com.facebook.ads.internal;

import android.content.Context;

/**
 * Checks, when the "adnw_jnitest_enabled" setting asks for it, that the SDK's native test library
 * loads in this process, and reports it when it does not.
 */
class JniLibraryLoadCheck implements Runnable {
    static final String LIBRARY = "adnw_jnitest";

    private final Context context;

    JniLibraryLoadCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            System.loadLibrary(LIBRARY);
        } catch (Throwable e) {
            ma.O00000Oo(this.context, "jni", mb.JNI_LIBRARY_NOT_LOADED, new mc(e));
        }
    }
}

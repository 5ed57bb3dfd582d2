/*
 * Routes error and debug reports to one static sink. The two public entry points differ only in
 * the level string they pass, and both drop the report when no sink is set.
 */
package com.facebook.ads.internal;

import android.content.Context;

/**
 * Reports the SDK's own errors. Reports go to the sink that the SDK's setup installs; those made
 * before it are dropped.
 */
public final class ma {
    public static volatile Sink oO0O0OoO;

    public interface Sink {
        void report(String level, String subtype, int code, mc error);
    }

    public static void O000000o(Context context, String subtype, int code, mc error) {
        report("error", subtype, code, error);
    }

    /**
     * For errors that only help debugging.
     */
    public static void O00000Oo(Context context, String subtype, int code, mc error) {
        report("debug", subtype, code, error);
    }

    private static void report(String level, String subtype, int code, mc error) {
        // Read into a local once, so a sink cleared by another thread between the check and the
        // call cannot cause a null dereference.
        Sink sink = oO0O0OoO;
        if (sink != null) {
            sink.report(level, subtype, code, error);
        }
    }
}

/*
 * An uncaught exception handler that appends one record per crash to the given file: package name,
 * thread name, then the stack trace. It then chains to the handler it replaced.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * The SDK's handler for uncaught exceptions: it writes the crash to the crash file, then hands the
 * exception on to the handler that was installed before.
 */
class fr implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final Context context;
    private final File crashFile;

    fr(Thread.UncaughtExceptionHandler previous, Context context, File crashFile) {
        this.previous = previous;
        this.context = context;
        this.crashFile = crashFile;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // The file is opened in append mode, so earlier records stay until the file is removed.
        // Try-with-resources closes the writer even if the write fails.
        try (Writer writer = new FileWriter(this.crashFile, true)) {
            writer.write(this.context.getPackageName() + " " + thread.getName() + "\n"
                    + Log.getStackTraceString(error) + "\n");
        } catch (IOException e) {
            // A write failure is only logged, so the previous handler below still runs.
            Log.e("FBAudienceNetwork", "Crash not written", e);
        }
        // With no previous handler, handling ends here after the record is written.
        if (this.previous != null) {
            this.previous.uncaughtException(thread, error);
        }
    }
}

/*
 * Serializes the level, subtype, code and the error's message and details into a JSON object and
 * appends it to the file with a trailing newline. Writes are serialized per sink, and failures are
 * only logged.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * The error reports' sink: appends each report as one JSON line to a file in the app's files
 * folder, where the SDK keeps them until it sends them.
 */
class ErrorReportFileSink implements ma.Sink {
    static final String FILE_NAME = "adnw_error_reports";

    private final File file;

    ErrorReportFileSink(Context context) {
        this.file = new File(context.getFilesDir(), FILE_NAME);
    }

    @Override
    public synchronized void report(String level, String subtype, int code, mc error) {
        try (Writer writer = new FileWriter(this.file, true)) {
            // org.json drops a key whose value is null, so a null message or details leaves that
            // key out of the line.
            JSONObject line = new JSONObject()
                    .put("level", level)
                    .put("subtype", subtype)
                    .put("code", code)
                    .put("message", error.message)
                    .put("details", error.details);
            writer.write(line.toString() + "\n");
        } catch (IOException | JSONException e) {
            Log.e("FBAudienceNetwork", "Error report not written", e);
        }
    }
}

/*
 * Names the crash file and uploads three kinds of kept files to the ad server's report endpoint.
 * Each file is read whole as UTF-8 into one form field, with a second field naming its kind. Only
 * the success callback deletes the file, so a file whose request fails stays for a later call. The
 * upload method is synchronized on the class, so two calls cannot read and delete the same files
 * at once.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.internal.settings.AdInternalSettings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Where the SDK keeps the crashes it caught until it sends them.
 */
public class gn {
    public static File O000OOOo(Context context) {
        return new File(context.getFilesDir(), "adnw_crash_reports");
    }

    /**
     * Sends the kept error reports, ad events and crashes to the ad server; each file that the
     * server took is dropped. Runs on the ad request's background thread.
     */
    public static synchronized void O000OO(Context context) {
        send(context, new File(context.getFilesDir(), ErrorReportFileSink.FILE_NAME), "error_reports");
        send(context, new File(context.getFilesDir(), AdEventLogger.FILE_NAME), "ad_events");
        send(context, O000OOOo(context), "crashes");
    }

    private static void send(Context context, final File file, String kind) {
        // A missing file means nothing of that kind is kept, so no request is made.
        if (!file.exists()) {
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("event", kind);
        try {
            fields.put("lines", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An unreadable file is skipped and left in place.
            return;
        }
        AdServerHttpClient client = AdServerHttpClient.O00000o0(context, false);
        FormRequestBody request = client.OOO00o();
        request.O00000oo(fields);
        client.O000000o(AdInternalSettings.getAdServerUrl() + "/report", request, new is() {
            // A failed request deletes nothing, so the same file is sent again on a later call.
            @Override
            public void O000000o(Exception e) {
            }

            // The file is captured as final so the callback, which runs later, can delete it.
            @Override
            public void O00000Oo(HttpResponse response) {
                file.delete();
            }
        });
    }
}

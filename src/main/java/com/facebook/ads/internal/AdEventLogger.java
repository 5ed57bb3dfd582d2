/*
 * Each public method fixes an event type and picks one of two private paths. log writes a JSON
 * object with type, name and data as one line of the file. send copies the data, adds event and
 * token, and passes it to lu with the report URL. Writes are synchronized on the logger instance,
 * so lines from one logger do not interleave; separate loggers on the same file do not share that
 * lock.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.internal.settings.AdInternalSettings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Logs an ad's events. Each event is appended as one JSON line to a file in the app's files
 * folder, where the SDK keeps them until it sends them; impressions and clicks are sent to the ad
 * server as they happen.
 */
public class AdEventLogger implements AdInfo {
    static final String FILE_NAME = "adnw_events";

    private final Context context;
    private final File file;

    public AdEventLogger(Context context) {
        // Keeping the application context stops the logger from holding an Activity. The files dir
        // comes out the same whichever context is used.
        this.context = context.getApplicationContext();
        this.file = new File(context.getFilesDir(), FILE_NAME);
    }

    public void logActivityTime(String pageName, Map<String, String> data) {
        log("activity_time", pageName, data);
    }

    public void logVideoEvent(String clientToken, Map<String, String> data) {
        log("video", clientToken, data);
    }

    // Logs an event of the ad with the given token.
    public void O00000oo(String token, Map<String, String> data) {
        log("ad_event", token, data);
    }

    public void logImpression(String token, Map<String, String> data) {
        send("impression", token, data);
    }

    public void logClick(String token, Map<String, String> data) {
        send("click", token, data);
    }

    /** A rewarded video was watched to its reward. */
    public void logReward(String token, Map<String, String> data) {
        send("reward", token, data);
    }

    /** A gesture on an ad, with its touch and viewability data. */
    public void logTouch(String clientToken, Map<String, String> data) {
        log("touch", clientToken, data);
    }

    /** A shown ad's touch and viewability data, when it goes away. */
    public void logTouches(String clientToken, Map<String, String> data) {
        log("touches", clientToken, data);
    }

    /** The ad chosen on a choose-your-own-ad screen, with how it was chosen. */
    public void logChoiceSelected(String clientToken, Map<String, String> data) {
        log("choice_selected", clientToken, data);
    }

    /** What a user said about an ad in its reporting flow: hidden or reported, and why. */
    public void logAdReport(String token, Map<String, String> data) {
        send("ad_report", token, data);
    }

    private void send(String event, String token, Map<String, String> data) {
        // Copied so the caller's map stays as it was. The event and token keys overwrite any keys
        // of the same name in data.
        Map<String, String> report = new HashMap<>(data);
        report.put("event", event);
        report.put("token", token);
        // The server URL is read from AdInternalSettings on every send, so a change there applies
        // to the next report.
        new lu(context, report, null).execute(AdInternalSettings.getAdServerUrl() + "/report");
    }

    private synchronized void log(String type, String name, Map<String, String> data) {
        // FileWriter in append mode adds to the end, and try-with-resources closes it even when
        // writing fails.
        try (Writer writer = new FileWriter(this.file, true)) {
            JSONObject line = new JSONObject()
                    .put("type", type)
                    .put("name", name)
                    .put("data", new JSONObject(data));
            writer.write(line.toString() + "\n");
        } catch (IOException | JSONException e) {
            // A failed write is logged and dropped: the event is lost, but the caller never sees
            // an exception.
            Log.e("FBAudienceNetwork", "Event not written", e);
        }
    }
}

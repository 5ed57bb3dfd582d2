package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.internal.settings.AdInternalSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs an ad's events to the ad server's report address.
 */
public class hi implements AdEventLogger {
    private final Context context;

    public hi(Context context) {
        this.context = context.getApplicationContext();
    }

    public void O00000oo(String event, Map<String, String> params) {
        Map<String, String> report = new HashMap<>(params);
        report.put("event", event);
        new lu(context, report, null).execute(AdInternalSettings.getAdServerUrl() + "/report");
    }

    @Override
    public void logVideoEvent(String clientToken, Map<String, String> data) {
        O00000oo("video", withToken(clientToken, data));
    }

    @Override
    public void logImpression(String token, Map<String, String> data) {
        O00000oo("impression", withToken(token, data));
    }

    @Override
    public void logClick(String token, Map<String, String> data) {
        O00000oo("click", withToken(token, data));
    }

    @Override
    public void logActivityTime(String pageName, Map<String, String> data) {
        O00000oo("activity_time", withToken(pageName, data));
    }

    private static Map<String, String> withToken(String token, Map<String, String> data) {
        Map<String, String> params = new HashMap<>(data);
        params.put("token", token);
        return params;
    }
}

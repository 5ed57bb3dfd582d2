package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.internal.settings.AdInternalSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs an ad's events to the ad server's report address.
 */
public class hi {
    private final Context context;

    public hi(Context context) {
        this.context = context.getApplicationContext();
    }

    public void O00000oo(String event, Map<String, String> params) {
        Map<String, String> report = new HashMap<>(params);
        report.put("event", event);
        new lu(context, report, null).execute(AdInternalSettings.getAdServerUrl() + "/report");
    }
}

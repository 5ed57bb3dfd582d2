package com.facebook.ads.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends debug reports to the ad server.
 */
public class ma {
    public static void O00000Oo(Context context, String category, int subtype, mc report) {
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("subtype", String.valueOf(subtype));
        params.put("message", report.message);
        new hi(context).O00000oo("debug", params);
    }
}

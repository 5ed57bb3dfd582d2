package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.internal.AdInfo;
import com.facebook.ads.internal.PlacementInfo;

import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK's settings and helpers. Written minimally for the rewarded video; the SDK core declares
 * its full shape.
 */
public class AdSettings {
    /** The map as a JSON object's text. */
    public static String O00000o0(Map<String, ?> map) {
        return new JSONObject(map).toString();
    }

    /** Sets the activity's requested orientation. */
    public static void O000000o(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation);
    }

    /** Whether a web ad can't be shown: it came without markup. */
    public static boolean O000000o(Context context, PlacementInfo adReport, AdInfo adConfig) {
        return TextUtils.isEmpty(adReport.getMarkup());
    }
}

package com.facebook.ads;

import android.app.Activity;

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
}

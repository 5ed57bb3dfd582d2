/*
 * A payload counts as present only when non-empty. Before use, it is parsed as JSON to check its
 * device_id. Invalid JSON or a different device both become an AdPayloadException of type
 * BID_PAYLOAD_ERROR.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import com.facebook.ads.internal.protocol.AdErrorType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An answer of the ad server that the app already holds and hands to a load; when present, no
 * request is sent.
 */
public class AdPayload {
    private final String payload;

    AdPayload(String payload) {
        this.payload = payload;
    }

    public boolean OO0oOOo() {
        return !TextUtils.isEmpty(payload);
    }

    // A payload that names a device must name this one.
    public void O000o0O(String deviceId) throws AdPayloadException {
        String payloadDevice;
        try {
            // optString with a null fallback returns null when the key is absent, so a payload
            // naming no device passes the check.
            payloadDevice = new JSONObject(payload).optString("device_id", null);
        } catch (JSONException e) {
            throw new AdPayloadException(AdErrorType.BID_PAYLOAD_ERROR, e.getMessage());
        }
        if (payloadDevice != null && !payloadDevice.equals(deviceId)) {
            throw new AdPayloadException(AdErrorType.BID_PAYLOAD_ERROR, AdErrorType.BID_PAYLOAD_ERROR.OoOOo());
        }
    }

    public String OO0oOo0() {
        return payload;
    }
}

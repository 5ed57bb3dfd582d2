package com.facebook.ads.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's answer: {"type":"ads","placement":{"definition":{...},"ads":[...]}} or
 * {"type":"error","code":N,"message":"..."}.
 */
public class AdResponseParser {
    public in O000o0Oo(String body) throws JSONException {
        JSONObject answer = new JSONObject(body);
        String type = answer.getString("type");
        if ("error".equals(type)) {
            return new AdErrorResponse(answer.getInt("code"), answer.optString("message", null));
        }
        if (!"ads".equals(type)) {
            throw new JSONException("unknown answer type " + type);
        }
        JSONObject placement = answer.getJSONObject("placement");
        JSONArray ads = placement.getJSONArray("ads");
        List<fz> list = new ArrayList<>();
        for (int i = 0; i < ads.length(); i++) {
            list.add(new fz(ads.getJSONObject(i)));
        }
        return new io(new gb(new PlacementDefinition(placement.getJSONObject("definition")), list));
    }
}

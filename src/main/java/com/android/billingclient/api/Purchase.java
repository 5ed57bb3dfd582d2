/*
 * Wraps one purchase record given as a JSON string plus a second string, and parses the JSON once
 * so field lookups read the parsed object. Equality compares both raw strings, while the hash uses
 * only the JSON. Equal objects still get equal hashes. PurchasesResult pairs a response code with
 * a list of purchases.
 */
package com.android.billingclient.api;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public static class PurchasesResult {
        private List<Purchase> purchases;

        private int responseCode;

        PurchasesResult(int responseCode, List<Purchase> purchases) {
            this.purchases = purchases;
            this.responseCode = responseCode;
        }

        public List<Purchase> getPurchases() {
            return purchases;
        }

        public int getResponseCode() {
            return responseCode;
        }
    }

    private final String json;
    private final String o000OOOo;
    private final JSONObject parsedJson;

    public Purchase(String json, String value) throws JSONException {
        this.json = json;
        this.o000OOOo = value;
        // Parsing here means malformed JSON makes construction throw JSONException instead of
        // failing later on a lookup.
        this.parsedJson = new JSONObject(this.json);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) o;
        return TextUtils.equals(json, other.json) && TextUtils.equals(o000OOOo, other.o000OOOo);
    }

    public String getProductId() {
        return parsedJson.optString("productId");
    }

    public String getPurchaseToken() {
        // Prefers "token" and falls back to "purchaseToken"; with neither present, optString
        // yields an empty string.
        return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + json;
    }

}

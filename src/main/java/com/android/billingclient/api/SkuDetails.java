/*
 * Wraps one product description given as a JSON string, parsed once in the constructor, and reads
 * product id, type and reward token from the parsed object. Equality requires exactly the same
 * class and identical raw JSON text, so the same fields in a different order compare unequal.
 * SkuDetailsResult pairs a response code with a list of these objects.
 */
package com.android.billingclient.api;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
   static class SkuDetailsResult {
      private int responseCode;

      private List<SkuDetails> skuDetailsList;

      SkuDetailsResult(int responseCode, List<SkuDetails> skuDetailsList) {
         this.skuDetailsList = skuDetailsList;
         this.responseCode = responseCode;
      }

      int getResponseCode() {
         return this.responseCode;
      }

      List<SkuDetails> getSkuDetailsList() {
         return this.skuDetailsList;
      }
   }
   public String getSku() {
      return parsedJson.optString("productId");
   }

   public String getType() {
      return parsedJson.optString("type");
   }

   @Override
   public String toString() {
      return "SkuDetails: " + json;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null && SkuDetails.class == o.getClass()) {
         SkuDetails other = (SkuDetails) o;
         return TextUtils.equals(json, other.json);
      }
      return false;
   }

   @Override
   public int hashCode() {
      return json.hashCode();
   }

   String getRewardToken()  {
      // optString gives an empty string when the key is absent, so use hasRewardToken to tell
      // absent from present but empty.
      return parsedJson.optString("rewardToken");
   }

   public boolean hasRewardToken() {
      return this.parsedJson.has("rewardToken");
   }


   private final String json;
   private final JSONObject parsedJson;

   public SkuDetails(String json) throws JSONException {
      this.json = json;
      this.parsedJson = new JSONObject(this.json);
   }
}

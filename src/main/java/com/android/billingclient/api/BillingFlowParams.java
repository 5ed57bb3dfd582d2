/*
 * Holds the parameters for starting a purchase flow, built through a fluent Builder whose build
 * copies every builder field into a new instance. Once a SkuDetails is set, getSku and getSkuType
 * read from it and ignore the separately set strings. The deprecated string setters throw if
 * details were already set.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
   private SkuDetails skuDetails;
   private String skuType;
   private String sku;
   private String oo0oOoO;
   private boolean ooOo00O;
   private String ooo0Ooo;
   /**
    * Zero counts as unset in hasExtraParams.
    */
   private int o0OoOO0 = 0;

   public static Builder newBuilder() {
      return new Builder();
   }

   public static class Builder {
      private String o0OOO0o;
      private boolean o0Oo0oo;
      private String sku;
      private String skuType;
      private SkuDetails skuDetails;
      private String o0ooOoO;
      private int o0OO00O = 0;

      Builder() {
      }

      @Deprecated
      public Builder setType(String skuType) {
         // The order check works only one way: setSkuDetails then setType throws, while setType
         // then setSkuDetails succeeds and getSkuType then returns the details' type.
         if (skuDetails != null) {
            throw new RuntimeException("Sku details already set");
         }
         this.skuType = skuType;
         return this;
      }

      @Deprecated
      public Builder setSku(String sku) {
         if (skuDetails != null) {
            throw new RuntimeException("Sku details already set");
         }
         this.sku = sku;
         return this;
      }

      public Builder setSkuDetails(SkuDetails skuDetails) {
         this.skuDetails = skuDetails;
         return this;
      }

      public BillingFlowParams build() {
         // Each call creates a new instance, so one Builder can produce several params objects,
         // each a snapshot of the builder at that moment.
         BillingFlowParams params = new BillingFlowParams();
         params.sku = sku;
         params.skuType = skuType;
         params.skuDetails = skuDetails;
         params.oo0oOoO = o0ooOoO;
         params.ooo0Ooo = o0OOO0o;
         params.ooOo00O = o0Oo0oo;
         params.o0OoOO0 = o0OO00O;
         return params;
      }
   }

   public String getSkuType() {
      if (skuDetails != null) {
         return skuDetails.getType();
      }
      return skuType;
   }

   public String O00o0oOo() {
      return ooo0Ooo;
   }

   public int O00o0oo() {
      return o0OoOO0;
   }

   public String O00o0oo0() {
      return oo0oOoO;
   }

   public String getSku() {
      if (skuDetails != null) {
         return skuDetails.getSku();
      }
      return sku;
   }

   public SkuDetails getSkuDetails() {
      return skuDetails;
   }

   // True when any of the optional flow parameters is set.
   public boolean hasExtraParams() {
      // oo0oOoO is not checked, so an object with only that value set reports false.
      return ooOo00O || ooo0Ooo != null || o0OoOO0 != 0;
   }

   public boolean O00oO0O0() {
      return ooOo00O;
   }

}

/*
 * Carries a product type and a list of product ids for a details query, assembled through a fluent
 * Builder.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    private List<String> skusList;
    private String skuType;

    public static class Builder {
        private List<String> skusList;
        private String skuType;

        Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = skusList;
            return this;
        }

        public Builder setType(String skuType){
            this.skuType = skuType;
            return this;
        }

        public SkuDetailsParams build() {
            SkuDetailsParams params = new SkuDetailsParams();
            params.skuType = skuType;
            // The list is copied, so later changes to the caller's list don't reach the params. A
            // null list makes this ArrayList constructor throw NullPointerException, so
            // setSkusList must come before build.
            params.skusList = new ArrayList<>(skusList);
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSkuType() {
        return skuType;
    }

    public List<String> getSkusList() {
        return skusList;
    }

}

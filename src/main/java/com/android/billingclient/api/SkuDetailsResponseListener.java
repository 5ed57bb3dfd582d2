/*
 * Receives a details query's response code and list of product details.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

   void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);

}

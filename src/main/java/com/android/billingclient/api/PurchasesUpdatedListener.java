/*
 * Receives purchase updates as a response code plus a purchase list that may be null.
 */
package com.android.billingclient.api;

import android.support.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(int responseCode,
                            @Nullable List<Purchase> purchases);
}

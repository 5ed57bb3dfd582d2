/*
 * Checks the billing value classes: how the flow params builder treats SKU details, how Purchase
 * picks its token and compares, how SkuDetails reads and compares its JSON, and that
 * SkuDetailsParams keeps its own list.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void flowParamsTakeSkuAndTypeFromDetailsAndRefuseThemAfter() throws Exception {
        SkuDetails details = new SkuDetails("{\"productId\":\"gold\",\"type\":\"inapp\"}");
        // The details are set after the plain SKU and type, and they override both.
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSku("silver").setType("subs")
                .setSkuDetails(details);
        BillingFlowParams params = builder.build();

        assertEquals("gold", params.getSku());
        assertEquals("inapp", params.getSkuType());
        // Once details are set, the builder refuses a separate SKU or type; build() doesn't lift
        // this.
        assertThrows(RuntimeException.class, () -> builder.setSku("x"));
        assertThrows(RuntimeException.class, () -> builder.setType("subs"));
    }

    @Test
    public void purchaseTokenFallsBackAndEqualityNeedsBothStrings() throws Exception {
        // When both keys exist, "token" wins over "purchaseToken".
        Purchase token = new Purchase("{\"productId\":\"gold\",\"token\":\"t1\",\"purchaseToken\":\"p1\"}", "sig");
        Purchase fallback = new Purchase("{\"purchaseToken\":\"p1\"}", "sig");

        assertEquals("t1", token.getPurchaseToken());
        assertEquals("p1", fallback.getPurchaseToken());
        // With neither key, the token is the empty string, not null.
        assertEquals("", new Purchase("{}", "sig").getPurchaseToken());
        assertEquals(fallback, new Purchase("{\"purchaseToken\":\"p1\"}", "sig"));
        // Equal JSON with a different signature is not equal.
        assertNotEquals(fallback, new Purchase("{\"purchaseToken\":\"p1\"}", "other"));
        assertEquals("Purchase. Json: {}", new Purchase("{}", "s").toString());
    }

    @Test
    public void skuDetailsReadTheirJsonAndCompareByTheRawString() throws Exception {
        SkuDetails details = new SkuDetails("{\"productId\":\"gold\",\"rewardToken\":\"\"}");

        assertEquals("gold", details.getSku());
        // An empty reward token still counts as present.
        assertEquals(true, details.hasRewardToken());
        // The same fields in a different key order compare unequal, because equality uses the raw
        // string.
        assertNotEquals(details, new SkuDetails("{\"rewardToken\":\"\",\"productId\":\"gold\"}"));
        assertEquals("SkuDetails: {}", new SkuDetails("{}").toString());
    }

    @Test
    public void skuDetailsParamsCopyTheList() {
        List<String> skus = new ArrayList<>(Arrays.asList("gold"));
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType("inapp").build();
        // The list is changed after build, so the params must hold a copy made at build time.
        skus.add("silver");

        assertEquals(Arrays.asList("gold"), params.getSkusList());
        assertEquals("inapp", params.getSkuType());
    }
}

/*
 * Logs an interstitial impression when its view becomes viewable. OOoo00 records whether the
 * impression was already logged, so repeated viewable callbacks do nothing.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;

import common.helpers.url.params.UrlBuilder;

class O00oOo0O extends ViewabilityChecker.Listener {
    final px oOOOOo;

    O00oOo0O(px ad) {
        this.oOOOOo = ad;
    }

    @Override
    public void onViewable() {
        HashMap<String, String> params = new HashMap<>();

        if (!oOOOOo.OOoo00.OOOO0OO()) {
            // The impression is marked before any logging, and this happens even when the token is
            // empty.
            oOOOOo.OOoo00.OOOO0O();

            if (oOOOOo.O00O0oOO() != null) {
                oOOOOo.O00O0oOO().onEvent("com.facebook.ads.interstitial.impression.logged");
            }

            // An empty OOo0O0o token skips the server log; the marking above and the local event
            // have still happened.
            if (!TextUtils.isEmpty(oOOOOo.OOo0O0o)) {
                oOOOOo.OOo0Oo0.fillViewabilityData(params);
                UrlBuilder.addParams(oOOOOo.OOoo00, params, "touch");
                oOOOOo.addExtraHints(params);
                ((AdEventLogger) oOOOOo.OOOo0oO).logImpression(oOOOOo.OOo0O0o, params);
            }
        }
    }
}

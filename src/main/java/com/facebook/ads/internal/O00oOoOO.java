/*
 * Logs one carousel card's impression when the card becomes viewable, at most once per position.
 * It uses the SparseBooleanArray shared through the parent holder.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.Map;

import common.helpers.url.params.UrlBuilder;

class O00oOoOO extends ViewabilityChecker.Listener {
    final O00oOoo oOOOOoo;
    final String oOOOOoO0;
    final pu oOOOOoO;
    final Map oOOOOoOO;
    final AdLoadConfig oOOOOoOo;
    final AdInfo oOOOOoo0;

    O00oOoOO(O00oOoo parent, String url, pu item,
             Map params, AdLoadConfig config, AdInfo dispatcher) {
        this.oOOOOoo = parent;
        this.oOOOOoO0 = url;
        this.oOOOOoO = item;
        this.oOOOOoOO = params;
        this.oOOOOoOo = config;
        this.oOOOOoo0 = dispatcher;
    }

    @Override
    public void onViewable() {
        // Nothing is logged while the holder's main checker is stopped.
        if (oOOOOoo.O0OOOo.isStopped()) {
            return;
        }

        if (!TextUtils.isEmpty(oOOOOoO0)) {
            // A position already logged is skipped, for example position 2 rebound after scrolling
            // back.
            if (oOOOOoo.O0OOO0O.get(this.oOOOOoO.OOOo0o())) {
                return;
            }

            // Viewability data is added only when the holder has a per-card checker.
            if (oOOOOoo.O0OOOOo != null) {
                oOOOOoo.O0OOOOo.fillViewabilityData(oOOOOoOO);
            }

            UrlBuilder.addParams(oOOOOoOo, oOOOOoOO, "touch");
            ((AdEventLogger) oOOOOoo0).logImpression(oOOOOoO0, oOOOOoOO);
            // The position is recorded only after the log call; an empty URL never records it.
            oOOOOoo.O0OOO0O.put(this.oOOOOoO.OOOo0o(), true);
        }
    }
}

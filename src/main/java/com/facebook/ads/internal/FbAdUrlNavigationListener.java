/*
 * Handles callbacks from the banner's ad web view. Each navigation URL is parsed, reported to the
 * owner's listener when it is an fbad link whose authority opens a link or store, then turned into
 * an ad action for this placement and run. Page loads are forwarded to the web controller when one
 * is set.
 */
package com.facebook.ads.internal;

import android.net.Uri;
import android.util.Log;

import java.util.Map;

class FbAdUrlNavigationListener extends AdWebView.Callback {
    final PlacementInfo context;
    final BannerWebAdapter owner;

    FbAdUrlNavigationListener(BannerWebAdapter owner, PlacementInfo placementInfo) {
        this.owner = owner;
        this.context = placementInfo;
    }

    @Override
    public void onNavigate(String url, Map<String, String> extraHints) {
        Uri uri = Uri.parse(url);
        // All three checks must pass for the report; the action below is built either way.
        if ("fbad".equals(uri.getScheme()) && ActionFactory.isOpenLinkOrStore(uri.getAuthority()) && this.owner.listener != null) {
            ((O0000o00) this.owner.listener).o00o00O0.o00o0OOO.OOOOOo();
        }
        AdAction action = ActionFactory.createAction(this.owner.context, this.owner.adConfig, this.context.getPlacementId(), uri, extraHints);
        // A null action leaves nothing to run.
        if (action == null) {
            return;
        }
        try {
            action.execute();
        } catch (Exception e) {
            Log.e(BannerWebAdapter.TAG, "Error executing action", e);
        }
    }

    @Override
    public void onPageLoaded() {
        if (this.owner.webController != null) {
            this.owner.webController.notifyLoaded();
        }
    }
}

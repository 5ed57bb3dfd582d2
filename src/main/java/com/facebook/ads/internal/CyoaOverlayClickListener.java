/*
 * A click listener whose handler does nothing; setting it on a view makes that view consume its
 * clicks.
 */
package com.facebook.ads.internal;

import android.view.View;

/**
 * Takes the clicks that land on the overlay laid over a choose-your-own-ad screen once a choice
 * is made, so that none reaches a choice below it.
 */
class CyoaOverlayClickListener implements View.OnClickListener {
    CyoaOverlayClickListener(CyoaView cyoaView) {
    }

    @Override
    public void onClick(View view) {
    }
}

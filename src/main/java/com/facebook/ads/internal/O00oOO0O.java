/*
 * Lays out a full-width ad card and sizes its media to the ad's aspect ratio. The constructor
 * wraps the config's view in an O00oOo container, centred in this frame with the config's overlay
 * pinned to the media bottom. When O000000o gets a positive ratio, it derives a media height, caps
 * it so a fixed part of the display stays free, and applies it. O00Oo0o then reports that height.
 */
package com.facebook.ads.internal;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

class O00oOO0O extends ox {
    /**
     * Read once when the class loads, so a later rotation does not update it.
     */
    private static final int Oo0O = Resources.getSystem().getDisplayMetrics().widthPixels;

    private final O00oOo Oo0OO00;
    /**
     * Last applied media height; stays 0 until a positive aspect ratio arrives.
     */
    private int Oo0OO0;

    public O00oOO0O(oz config, au listener) {
        super(config, listener, true);

        Oo0OO00 = new O00oOo(config.OOOOooO(), config.OOo000());
        // The body and overlay come from the config, the overlay is aligned to the media bottom,
        // and no label or gradient is used.
        Oo0OO00.O000000o(config.OOOo0(), config.ooOOo00(), RelativeLayout.ALIGN_BOTTOM, null, false);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(Oo0OO00, params);
    }

    @Override
    public void O000000o(ay displayInfo, String adInfo, double aspectRatio, @Nullable Bundle savedState) {
        super.O000000o(displayInfo, adInfo, aspectRatio, savedState);

        // A zero or negative ratio skips sizing entirely, which avoids dividing by zero and leaves
        // the previous height.
        if (aspectRatio > 0.0) {
            // Height that keeps the aspect ratio at full screen width, capped so the rest of the screen stays free
            int itemSize = (int) ((Oo0O - 2 * ox.Oo00OO) / aspectRatio);

            // Example: a width of 1080, a margin of 20 and a ratio of 0.5 give (1080 - 40) / 0.5 =
            // 2080. On a 1920-pixel-tall display with a reserve of 300, the height becomes 1620.
            if (DisplayUtils.displayMetrics.heightPixels - itemSize < pj.OOO0oOO) {
                itemSize = DisplayUtils.displayMetrics.heightPixels - pj.OOO0oOO;
            }

            Oo0OO00.O0000oOO(itemSize);
            this.Oo0OO0 = itemSize;
        }
    }

    @Override
    public boolean O00OOoO() {
        return true;
    }

    @Override
    public int O00Oo0o() {
        return this.Oo0OO0;
    }
}

/*
 * Supplies the layouts with the context, the ad, its content and views, and two orientation codes
 * that use the same 1 and 2 that ov.O000000o compares. Content gives the Layouts pair, the item
 * list and one more string; Layouts gives two au values.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * What an interstitial's layouts (ox, ph) are built from: the ad, its views and the screen.
 */
public interface oz {
    Context OOOOooO();

    AdInfo OOOOooo();

    Content OOOo00o();

    /** The screen's orientation: 1 portrait, 2 landscape. */
    int OOOo0O();

    /** The orientation the ad asks for. */
    int OOOo0O0();

    /** The ad's media view. */
    View OOo000();

    /** The ad's text view. */
    View OOOo0();

    /** The view laid over the media. */
    View ooOOo00();

    interface Content {
        Layouts O0OOO0O();

        /** The ad's items (ay), the first one shown. */
        List OO0oO();

        String O0OOO0o();
    }

    interface Layouts {
        au O0O0O();

        au O0O0OO0();
    }
}

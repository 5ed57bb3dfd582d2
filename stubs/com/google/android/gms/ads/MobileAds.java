// Stand-in for Google Mobile Ads (not served): the members WidgetAds calls, serving no real ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode, Object settings) {
    }
}

package com.facebook.ads.internal;

/**
 * What a native ad's manager tells of its ad; O000oo0 hands it on to the app's NativeAdListener.
 */
interface hw {
}

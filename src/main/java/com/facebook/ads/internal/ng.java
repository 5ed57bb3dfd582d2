package com.facebook.ads.internal;

/**
 * A listener of a native ad's manager (NativeAdProvider); O000oo0O is one kind, and holds only the
 * manager.
 */
interface ng {
}

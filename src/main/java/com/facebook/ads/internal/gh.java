package com.facebook.ads.internal;

/**
 * The lock that the SDK's setup runs under.
 */
final class gh {
}

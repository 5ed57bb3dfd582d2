package com.facebook.ads.internal;

/**
 * The lock that the request parameters are built under.
 */
final class gm {
}

package com.facebook.ads.internal;

/**
 * The lock that the ge instance is made under.
 */
final class gf {
}

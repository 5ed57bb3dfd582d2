/*
 * Declares an empty package-private class, with no members at all.
 */
package com.facebook.ads.internal;

class O00000oO_2 {
}

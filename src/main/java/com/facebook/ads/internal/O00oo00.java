/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.facebook.ads.internal;

class O00oo00 {
}

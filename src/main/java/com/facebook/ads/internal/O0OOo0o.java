/*
 * Declares a package-private class with no members and no state.
 */
package com.facebook.ads.internal;

class O0OOo0o {
}

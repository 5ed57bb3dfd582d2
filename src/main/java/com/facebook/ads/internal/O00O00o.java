/*
 * Declares an empty package-private class with no members.
 */
package com.facebook.ads.internal;

class O00O00o {}

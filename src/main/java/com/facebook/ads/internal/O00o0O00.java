/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.facebook.ads.internal;

class O00o0O00 {
}

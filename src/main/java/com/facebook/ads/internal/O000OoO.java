/*
 * Empty class with no fields or methods.
 */
package com.facebook.ads.internal;

class O000OoO {
}

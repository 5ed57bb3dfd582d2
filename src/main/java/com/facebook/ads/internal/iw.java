package com.facebook.ads.internal;

/**
 * The base of O00oOOoo, which is built from an ir; no member of it is called.
 */
class iw {
}

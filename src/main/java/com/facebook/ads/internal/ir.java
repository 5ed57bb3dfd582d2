package com.facebook.ads.internal;

/**
 * What O00oOOoo is built from; no member of it is called.
 */
class ir {
}

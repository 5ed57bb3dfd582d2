package com.facebook.ads.internal;

/**
 * The metadata that O00O000o keeps beside a file. Nothing reads it yet.
 */
class jy {
}

package com.facebook.ads.internal;

/**
 * The descriptor that O00O000o keeps beside a file. Nothing reads it yet.
 */
class kd {
}

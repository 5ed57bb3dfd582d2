package com.facebook.ads.internal;

/**
 * The ge that bk makes.
 */
public class gg implements ge {
}

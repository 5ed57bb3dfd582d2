/*
 * Two policies, declared in the order NONE then ALL.
 */
package com.facebook.ads.internal;

/**
 * How much of a native ad's media is cached before it counts as loaded.
 */
public enum hr {
    NONE,
    ALL
}

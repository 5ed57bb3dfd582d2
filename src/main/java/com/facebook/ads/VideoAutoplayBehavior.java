/*
 * Three constants with no fields or methods.
 */
package com.facebook.ads;

/**
 * Whether a native ad's video starts by itself once it is shown.
 */
public enum VideoAutoplayBehavior {
    DEFAULT,
    ON,
    OFF
}

package com.facebook.ads.internal;

/**
 * Subtypes of the debug reports.
 */
public class mb {
    public static final int oO00OOo0 = 1001;
    public static final int oO0OOOoo = 2001;
    public static final int oO00o0 = 2002;
    public static final int oO00o0O0 = 2003;
    public static final int ooOOoOoO = 2004;
}

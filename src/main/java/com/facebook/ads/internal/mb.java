/*
 * Integer codes passed as the code argument of ma's reports. The thousands digit groups them: 1xxx
 * for setup and loading faults, 2xxx for caching and playback of full-screen ads, and 3xxx for
 * misuse of the interstitial API. A report carries only the number, so each value must stay
 * distinct.
 */
package com.facebook.ads.internal;

/**
 * Codes of the SDK's error reports.
 */
public final class mb {
    /** initialize() was not called before the SDK was used. */
    public static final int ooOOoOOo = 1001;
    /** The application context is not an Application. */
    public static final int oO00o0o = 1002;
    /** A custom Application class that does not ask whether it runs in the ads process. */
    public static final int oO0OOOo0 = 1003;
    /** A library the SDK depends on is missing. */
    public static final int oO00OOo = 1004;
    /** The overlay pattern could not be made. */
    public static final int oOo00o0o = 1005;
    /** The native test library did not load. */
    public static final int JNI_LIBRARY_NOT_LOADED = 1006;
    /** Loading an ad failed with an exception. */
    public static final int oO00OOo0 = 1007;
    /** An interstitial's image could not be cached. */
    public static final int oO0OOOoo = 2001;
    /** An interstitial's carousel could not be cached. */
    public static final int oO00o0 = 2002;
    /** An interstitial's video could not be cached. */
    public static final int oO00o0O0 = 2003;
    public static final int ooOOoOoO = 2004;
    /** A rewarded video could not be played. */
    public static final int VIDEO_PLAYBACK_ERROR = 2005;
    // Interstitial API misuse: a load while showing, a show without a request.
    public static final int oO00O = 3001;
    public static final int oO00OO0 = 3002;
}

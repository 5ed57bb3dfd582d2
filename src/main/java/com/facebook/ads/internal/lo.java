/*
 * Holds one shared fixed-size pool, created when the class is first used, with as many threads as
 * there were processors at that moment.
 */
package com.facebook.ads.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads that blur images in software, one per processor.
 */
public final class lo {
    public static final int oO0OoOoo = Runtime.getRuntime().availableProcessors();
    public static final ExecutorService oO0OOoo0 = Executors.newFixedThreadPool(oO0OoOoo);
}

package com.facebook.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's background executors.
 */
public final class kx {
    /** Runs the SDK's setup work, one task at a time. */
    public static final Executor o0oooOOo = Executors.newSingleThreadExecutor();
    /** Runs the SDK's network requests, several at a time. */
    public static final Executor o0oooOOO = Executors.newCachedThreadPool();
}

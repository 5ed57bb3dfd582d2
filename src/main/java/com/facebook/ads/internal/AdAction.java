package com.facebook.ads.internal;

/**
 * What a click on an ad link does.
 */
public abstract class AdAction {
    public abstract void execute();
}

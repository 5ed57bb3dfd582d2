/*
 * A holder with no members besides the nested enum.
 */
package com.facebook.ads.internal;

/**
 * The ad reporting flow's choices.
 */
public class cn {
    /**
     * What a user does with an ad: hides it or reports it.
     */
    public enum a {
        HIDE,
        REPORT
    }
}

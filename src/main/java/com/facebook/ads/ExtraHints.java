/*
 * An immutable pair of strings: both values are fixed at construction and read back unchanged.
 */
package com.facebook.ads;

/**
 * Hints an app hands to an ad request: a hints string and a layout key.
 */
public class ExtraHints {
    private final String hints;
    private final String layoutKey;

    public ExtraHints(String hints, String layoutKey) {
        this.hints = hints;
        this.layoutKey = layoutKey;
    }

    public String getHints() {
        return hints;
    }

    public String getLayoutKey() {
        return layoutKey;
    }
}

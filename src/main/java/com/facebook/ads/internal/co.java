package com.facebook.ads.internal;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A reason in the ad reporting flow, with the finer reasons under it; a reason with none under it
 * ends the flow.
 */
public class co {
    private final String key;
    private final String title;
    private final List<co> children = new ArrayList<>();
    @Nullable
    private co parent;

    co(String key, String title) {
        this.key = key;
        this.title = title;
    }

    co addChild(co child) {
        child.parent = this;
        this.children.add(child);
        return this;
    }

    // The key the reason is reported under.
    String O0o0oo() {
        return this.key;
    }

    String getTitle() {
        return this.title;
    }

    List<co> O0o() {
        return this.children;
    }

    // The reason this one is under; null at the top.
    @Nullable
    co O0oO000() {
        return this.parent;
    }
}

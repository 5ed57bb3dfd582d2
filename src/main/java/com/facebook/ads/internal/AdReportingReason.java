package com.facebook.ads.internal;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A reason in the ad reporting flow, with the finer reasons under it; a reason with none under it
 * ends the flow.
 */
public class AdReportingReason {
    private final String key;
    private final String title;
    private final List<AdReportingReason> children = new ArrayList<>();
    @Nullable
    private AdReportingReason parent;

    AdReportingReason(String key, String title) {
        this.key = key;
        this.title = title;
    }

    AdReportingReason addChild(AdReportingReason child) {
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

    List<AdReportingReason> O0o() {
        return this.children;
    }

    // The reason this one is under; null at the top.
    @Nullable
    AdReportingReason O0oO000() {
        return this.parent;
    }
}

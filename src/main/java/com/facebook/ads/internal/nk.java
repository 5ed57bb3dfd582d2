/*
 * Keeps the header above a frame that shows one page at a time, and every page change goes through
 * showPage, which empties the frame first. The static helpers choose the page: access$1500 shows
 * the first page with no reason chosen, access$1800 shows the reasons under a node, and
 * access$2000 marks the header as ended before showing the final page. The header and all pages
 * share the one callbacks object. O000oO00 empties the frame and leaves the header.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The ad reporting flow: under its header, pages that let a user hide or report an ad, step by
 * step through the reasons. The reason picked goes to the flow's listener, which reports it.
 */
class nk extends LinearLayout {
    // The steps taken forward in the flow.
    int o00O00O0;
    @Nullable
    cn.a O0oOO0o;
    // The reason whose page shows; null on the first page.
    @Nullable
    AdReportingReason O0oOO;
    // Hears the flow finish.
    @Nullable
    final ResultListener O0oOO00;
    // Logs the flow's steps.
    final AdReportingContainer O0oOO0O;
    final ni O0oO;
    @Nullable
    final AdReportingFlowListener O0oOO0;
    @Nullable
    final String o0Oo0o0;
    /**
     * A field initializer runs before the constructor body, so this is ready when the header and
     * the first page receive it.
     */
    final AdReportingFlowCallbacks callbacks = new O00o0OOo(this);
    private final FrameLayout page;

    nk(Context context, AdReportingContainer logger, @Nullable String clientToken, @Nullable ResultListener resultListener, @Nullable AdReportingFlowListener listener) {
        super(context);
        this.O0oOO0O = logger;
        this.o0Oo0o0 = clientToken;
        this.O0oOO00 = resultListener;
        this.O0oOO0 = listener;
        setOrientation(VERTICAL);
        this.O0oO = new ni(context, this.callbacks);
        addView(this.O0oO);
        this.page = new FrameLayout(context);
        addView(this.page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This must come after the frame is created, since showPage adds into it.
        access$1500(this);
    }

    // Takes the page away once the flow ends.
    void O000oO00() {
        this.page.removeAllViews();
    }

    // Back to the first page, with no step taken.
    void o00oo00() {
        // access$1500 leaves the step count alone, so this is the only shown path that resets it
        // to zero.
        this.o00O00O0 = 0;
        access$1500(this);
    }

    private void showPage(View view) {
        this.page.removeAllViews();
        this.page.addView(view);
    }

    static void access$1500(nk view) {
        view.O0oOO = null;
        // The first page has no chosen reason, so both node fields are cleared.
        view.O0oOO0o = null;
        view.showPage(new no(view.getContext(), view.callbacks));
    }

    static void access$1800(nk view, AdReportingReason node) {
        view.O0oOO = node;
        view.showPage(new np(view.getContext(), view.callbacks, node, false));
    }

    // A reason with none under it was picked: the flow has ended.
    static void access$2000(nk view, AdReportingReason node) {
        view.O0oOO = node;
        view.O0oO.O00000Oo(true);
        view.showPage(new np(view.getContext(), view.callbacks, node, true));
    }
}

/*
 * Adds four rows from top to bottom, each with its own listener object made with this page. Those
 * listeners reach the flow through O0oOOOo.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The ad reporting flow's first page: hide the ad, report it, manage the ads shown, or cancel.
 */
class no extends LinearLayout {
    final AdReportingFlowCallbacks O0oOOOo;

    no(Context context, AdReportingFlowCallbacks callbacks) {
        super(context);
        this.O0oOOOo = callbacks;
        setOrientation(VERTICAL);
        addRow("Hide ad", new O00o0Oo(this));
        addRow("Report ad", new O00o0OoO(this));
        addRow("Manage ad preferences", new O00o0Ooo(this));
        addRow("Cancel", new O00o0Oo0(this));
    }

    /**
     * Every row is an nn, so all rows share its padding and its picked look.
     */
    private void addRow(String title, OnClickListener listener) {
        nn row = new nn(getContext(), title);
        row.setOnClickListener(listener);
        addView(row);
    }
}

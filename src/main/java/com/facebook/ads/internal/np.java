/*
 * Builds one of two pages from a reason node and the done flag. Both start with a back arrow and a
 * title. The done page then adds three action rows; the other page adds one row per child reason
 * and a Back row. Picking a child hands it to the flow's callbacks.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page of the ad reporting flow: the finer reasons under a reason, to pick one; or, once a
 * reason with none under it is picked, the thanks and what the user can do next.
 */
class np extends LinearLayout {
    final AdReportingFlowCallbacks O0oOOOo;

    np(Context context, AdReportingFlowCallbacks callbacks, AdReportingReason node, boolean done) {
        super(context);
        this.O0oOOOo = callbacks;
        setOrientation(VERTICAL);
        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setOnClickListener(new O00o0o(this));
        addView(back);
        TextView title = new TextView(context);
        title.setText(done ? "Thanks for your feedback" : node.getTitle());
        addView(title);
        // The early return keeps the reason list and the Back row off the final page.
        if (done) {
            nn hide = new nn(context, "Hide ad");
            hide.setOnClickListener(new O00o0o0(this, hide));
            addView(hide);
            nn report = new nn(context, "Report ad");
            report.setOnClickListener(new O00o0o0O(this, report));
            addView(report);
            nn manage = new nn(context, "Manage ad preferences");
            manage.setOnClickListener(new O00o0o0o(this, manage));
            addView(manage);
            return;
        }
        // A node with no children gives a page with only the arrow, the title and the Back row.
        for (final AdReportingReason child : node.O0o()) {
            final nn row = new nn(context, child.getTitle());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is marked as picked before the flow moves on. The callbacks must be
                    // an O00o0OOo, as nk supplies, or the cast fails.
                    row.O000oooO();
                    ((O00o0OOo) O0oOOOo).O00000Oo(child);
                }
            });
            addView(row);
        }
        nn backRow = new nn(context, "Back");
        backRow.setOnClickListener(new O00o0o00(this));
        addView(backRow);
    }
}

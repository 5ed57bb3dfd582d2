/*
 * A horizontal row: the about text stretches over the free width and the close glyph sits at the
 * right end. Both texts hand their clicks to listener objects made with this header. OOooo records
 * whether the flow has ended, which decides what close does.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The ad reporting flow's header: a link about the ads shown, and a close button that cancels the
 * flow, or, once the flow has ended, finishes it.
 */
class ni extends LinearLayout {
    final AdReportingFlowCallbacks OOooo0;
    // Whether the flow has ended.
    boolean OOooo;

    ni(Context context, AdReportingFlowCallbacks callbacks) {
        super(context);
        this.OOooo0 = callbacks;
        setOrientation(HORIZONTAL);
        TextView about = new TextView(context);
        about.setText("About ads");
        about.setOnClickListener(new O00o0OOO(this));
        // Width 0 with weight 1 gives this text all the room the close glyph leaves.
        addView(about, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setOnClickListener(new O00o0OO(this));
        addView(close);
    }

    /**
     * nk sets this to true when a reason with none under it is picked.
     */
    void O00000Oo(boolean ended) {
        this.OOooo = ended;
    }
}

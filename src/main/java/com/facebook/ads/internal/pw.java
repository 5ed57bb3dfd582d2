/*
 * Builds a vertical white panel of title, body and button. setTexts fills the two text views, and
 * the button is exposed as O0ooOO0 so that O00oOo0 can forward row clicks to it.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.R;

/**
 * The text row under a carousel card's media: its title, body and call-to-action button. A click
 * anywhere on the row is a click on the button.
 */
class pw extends LinearLayout {
    final Button O0ooOO0;
    private final TextView title;
    private final TextView body;

    pw(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // This is 8 dp in pixels, so at density 2.0 the padding is 16 px.
        int padding = (int) (8 * DisplayUtils.density);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextColor(0xFF000000);
        body = new TextView(context);
        body.setTextColor(0xFF444444);
        O0ooOO0 = new Button(context);
        O0ooOO0.setText(R.string.carousel_cta);
        addView(title);
        addView(body);
        addView(O0ooOO0);
        setBackgroundColor(0xFFFFFFFF);
        setOnClickListener(new O00oOo0(this));
    }

    void setTexts(String titleText, String bodyText) {
        title.setText(titleText);
        body.setText(bodyText);
    }
}

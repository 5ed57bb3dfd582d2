package com.facebook.ads.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

/**
 * Player plugin view with a clickable text drawn on a painted background.
 */
public class TextOverlayView extends qv {

    // Text
    String text;
    String actionText;

    // Ad data
    AdInfo adConfig;

    // UI elements
    private TextView button;
    private Paint paint;
    private RectF rect;

    /**
     * The button is clickable only while the view is attached. O00o0O00 removes the listener
     * again.
     */
    @Override
    protected void O00o0() {
        button.setOnClickListener(new O0O0o0(this));
    }

    @Override
    protected void O00o0O00() {
        button.setOnClickListener(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the full bounds with square corners before the text is drawn on top.
        rect.set(0,0,getWidth(),getHeight());
        canvas.drawRoundRect(rect, 0, 0, paint);
        super.onDraw(canvas);
    }

    protected TextOverlayView() {
        super(null);
    }
}

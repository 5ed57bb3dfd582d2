package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

/**
 * Player plugin view with a clickable text drawn on a painted background.
 */
public class TextOverlayView extends AdPluginView {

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
        button.setOnClickListener(new VideoAdClickListener(this));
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

    /**
     * Shows buttonText over the video; a click logs against token and opens actionText.
     */
    public TextOverlayView(Context context, AdInfo adConfig, String token, String actionText, String buttonText) {
        super(context);
        this.adConfig = adConfig;
        this.text = token;
        this.actionText = actionText;
        button = new TextView(context);
        button.setText(buttonText);
        button.setTextColor(Color.WHITE);
        addView(button);
        paint = new Paint();
        paint.setColor(0x99000000);
        rect = new RectF();
        setWillNotDraw(false);
    }

    protected TextOverlayView() {
        super(null);
    }
}

/*
 * Draws a round close button with a cross. The view's size comes from a fixed dp value, and it is
 * pinned to the top-right corner of a RelativeLayout parent. The constructor prepares three
 * paints: an outline ring, a filled disc and the cross strokes. onDraw scales all of the geometry
 * from the shorter side of the canvas.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

public class CloseButtonView extends View {
    private Paint outlinePaint;
    private Paint fillPaint;
    private Paint crossPaint;
    /**
     * Converted to pixels in the constructor. For example, 60 dp at density 2.0 gives a 120 by 120
     * pixel view, and the int cast truncates any fraction.
     */
    private int sizeDp = 60;
    /**
     * When false, onDraw skips the custom drawing and only calls the superclass.
     */
    private boolean shouldDraw = true;

    public CloseButtonView(Context context) {
        super(context);
        this.outlinePaint = new Paint();
        this.outlinePaint.setColor(-3355444);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(3.0f);
        this.outlinePaint.setAntiAlias(true);
        this.fillPaint = new Paint();
        this.fillPaint.setColor(-1287371708);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        this.crossPaint = new Paint();
        this.crossPaint.setColor(-1);
        this.crossPaint.setStyle(Paint.Style.STROKE);
        this.crossPaint.setStrokeWidth(6.0f);
        this.crossPaint.setAntiAlias(true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (DisplayUtils.density * ((float) this.sizeDp)), (int) (DisplayUtils.density * ((float) this.sizeDp)));
        // Rules 10 and 11 are ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT, which take effect only when
        // the parent is a RelativeLayout.
        layoutParams.addRule(10);
        layoutParams.addRule(11);
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.shouldDraw) {
            // Below API 17, a hardware-accelerated canvas makes this view switch to a software
            // layer (type 1) before drawing.
            if (canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < 17) {
                setLayerType(1, null);
            }
            // Using the shorter side keeps the button round in a non-square view. With min 180 the
            // centre is 90 and the radius 60, the fill disc of radius 58 sits inside the 3-pixel
            // ring, and both cross strokes span 60 to 120 on each axis.
            int min = Math.min(canvas.getWidth(), canvas.getHeight());
            int center = min / 2;
            int radius = (center * 2) / 3;
            canvas.drawCircle((float) center, (float) center, (float) radius, this.outlinePaint);
            canvas.drawCircle((float) center, (float) center, (float) (radius - 2), this.fillPaint);
            int third = min / 3;
            canvas.drawLine((float) third, (float) third, (float) (third * 2), (float) (third * 2), this.crossPaint);
            canvas.drawLine((float) (third * 2), (float) third, (float) third, (float) (third * 2), this.crossPaint);
        }
        super.onDraw(canvas);
    }
}

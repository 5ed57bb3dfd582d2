/*
 * Draws one filled shape into the view's full bounds on each draw. setChecked stores the state and
 * invalidates, and onDraw resets the reused Path for the triangle or draws two rectangles.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The play/pause sign of the play buttons: a play triangle while checked, two pause bars while
 * not. Dark on a light button, white on a dark one.
 */
public class sl extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    boolean checked;

    public sl(Context context, boolean light) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(light ? 0xff333333 : 0xffffffff);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        path.reset();
        if (checked) {
            // The triangle runs from 20% of the width at top and bottom to the right-middle point.
            // At 100×100 its corners are (20,0), (100,50) and (20,100).
            path.moveTo(w * 0.2f, 0);
            path.lineTo(w, h / 2);
            path.lineTo(w * 0.2f, h);
            path.close();
            canvas.drawPath(path, paint);
        } else {
            // The bars span 15–40% and 60–85% of the width, at full height.
            canvas.drawRect(w * 0.15f, 0, w * 0.4f, h, paint);
            canvas.drawRect(w * 0.6f, 0, w * 0.85f, h, paint);
        }
    }
}

/*
 * Moves a wrapped page up and down with the finger by changing its vertical translation, kept
 * between 0 (open) and top (closed). On release it snaps to whichever end is nearer and tells the
 * listener only when the snapped state differs from the last one.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the details page below the video, from top down; dragging it up past half way opens it
 * over the video, dragging it back closes it.
 */
public class PageDragView extends FrameLayout {
    /**
     * The closed offset, which is also the largest translation a drag may reach.
     */
    private final int top;
    private float downY;
    /**
     * Starts false, which matches the constructor placing the page at top.
     */
    private boolean open;
    private DragListener dragListener;

    public interface DragListener {
        void onPageOpened();

        void onPageClosed();
    }

    public PageDragView(Context context, AdPage adPage, int top, int left) {
        super(context);
        this.top = top;
        addView(adPage, new FrameLayout.LayoutParams(-1, -1));
        setTranslationY(top);
    }

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the finger's offset from the current translation so the page does not
                // jump, e.g. translation 300 touched at 700 gives 400.
                this.downY = motionEvent.getRawY() - getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamps to 0..top, e.g. top 600, raw 200, downY 400 gives -200, which is held at
                // 0.
                setTranslationY(Math.max(0, Math.min(this.top, motionEvent.getRawY() - this.downY)));
                return true;
            case MotionEvent.ACTION_UP:
                // With top 600 the page opens when released above 300.
                boolean opened = getTranslationY() < this.top / 2f;
                setTranslationY(opened ? 0 : this.top);
                if (opened != this.open && this.dragListener != null) {
                    if (opened) {
                        this.dragListener.onPageOpened();
                    } else {
                        this.dragListener.onPageClosed();
                    }
                }
                this.open = opened;
                return true;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }
}

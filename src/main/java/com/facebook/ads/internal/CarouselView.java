/*
 * Horizontal, non-reversed RecyclerView whose item decoration puts childSpacing after every card
 * and also before the first one, so the gaps at both ends equal the gaps between cards.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * The horizontal row of a carousel ad's cards in its MediaView, with a spacing between cards.
 */
public class CarouselView extends RecyclerView {
    /**
     * The decoration reads this at each layout, so a change shows once the row is laid out again;
     * it defaults to 0, which means no gaps.
     */
    private int childSpacing;

    public CarouselView(Context context) {
        super(context);
        initialize();
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CarouselView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // With a spacing of 16, three cards get left and right offsets of 16 and 16, 0 and
                // 16, and 0 and 16: one gap at each end and one between each pair.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? childSpacing : 0;
                outRect.right = childSpacing;
            }
        });
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
    }

    public void setCurrentPosition(int position) {
        // Jumps to the card without animating the scroll.
        scrollToPosition(position);
    }
}

/*
 * Adds nothing to MediaViewVideoRenderer: its four constructors mirror those of an Android view
 * and pass their arguments straight to the parent.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video renderer a MediaView has unless the app sets its own.
 */
public class DefaultMediaViewVideoRenderer extends MediaViewVideoRenderer {
    public DefaultMediaViewVideoRenderer(Context context) {
        super(context);
    }

    public DefaultMediaViewVideoRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultMediaViewVideoRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument view constructor exists only from API level 21.
     */
    public DefaultMediaViewVideoRenderer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

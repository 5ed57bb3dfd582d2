/*
 * Lays out a native ad's media inside a RelativeLayout whose content is run by a MediaViewManager.
 * Each constructor passes its own arguments as ViewParams to the manager, together with this view
 * and an O00000o0_2 made from it. The manager then serves as the MediaViewDelegate, reports the
 * shown size and takes the listener and video renderer. addView refuses outside children while the
 * OOOO0o0 flag is set.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.MediaViewDelegate;
import com.facebook.ads.internal.MediaViewManager;
import com.facebook.ads.internal.ViewParams;

/**
 * Shows a native ad's media: its image, its carousel of cards or its video. Its children are its
 * own: once set up, it takes no views from the app.
 */
public class MediaView extends RelativeLayout {
    /**
     * One manager per view, created before the constructor body runs, so every constructor can
     * call initialize on it.
     */
    private final MediaViewManager mediaViewManager = new MediaViewManager();
    // Set while the view refuses children from outside; cleared around its own additions.
    boolean OOOO0o0;

    public MediaView(Context context) {
        super(context);
        mediaViewManager.initialize(new ViewParams(context), this, new O00000o0_2(this));
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mediaViewManager.initialize(new ViewParams(context, attrs), this, new O00000o0_2(this));
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mediaViewManager.initialize(new ViewParams(context, attrs, defStyleAttr), this, new O00000o0_2(this));
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mediaViewManager.initialize(new ViewParams(context, attrs, defStyleAttr, defStyleRes), this, new O00000o0_2(this));
    }

    /**
     * The manager itself is returned, typed as the delegate interface.
     */
    public MediaViewDelegate O00O0OOo() {
        return mediaViewManager;
    }

    /** The shown media's height and width, in pixels; 0 when nothing is shown. */
    public int O00O0OO() {
        return mediaViewManager.getCurrentHeight();
    }

    public int O00O0Oo0() {
        return mediaViewManager.getCurrentWidth();
    }

    // The shown child comes to the front, above the others.
    static void access$1500(MediaView mediaView, View child) {
        mediaView.bringChildToFront(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (OOOO0o0) {
            // ViewGroup's other addView overloads all end up in this one, so the check also covers
            // addView(child) and the rest.
            throw new UnsupportedOperationException("MediaView takes no child views.");
        }
        super.addView(child, index, params);
    }

    public void setListener(MediaViewListener listener) {
        // Both setters hand their value to the manager; the view keeps no copy of its own.
        mediaViewManager.setMediaViewListener(listener);
    }

    public void setVideoRenderer(MediaViewVideoRenderer renderer) {
        mediaViewManager.setVideoRenderer(renderer);
    }
}

/*
 * Applies immersive system UI flags to a window's decor view while the mode is FULL_SCREEN and
 * clears them in DEFAULT. The view's system UI callback reapplies them whenever the system brings
 * the status bar back.
 */
package com.facebook.ads.internal;

import android.view.View;
import android.view.Window;

/**
 * Hides the system bars of the ad's window while the ad is full screen.
 */
public class FullscreenController implements View.OnSystemUiVisibilityChangeListener {
    private static final int FULL_SCREEN_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    private final View view;
    private FullscreenMode mode = FullscreenMode.DEFAULT;
    private Window window;

    public enum FullscreenMode {
        DEFAULT,
        FULL_SCREEN
    }

    public FullscreenController(View view) {
        this.view = view;
        this.view.setOnSystemUiVisibilityChangeListener(this);
    }

    /**
     * Must be called before setMode takes effect; a mode set earlier is applied only on the next
     * setMode or system UI change.
     */
    public void attachWindow(Window window) {
        this.window = window;
    }

    public void setMode(FullscreenMode fullscreenMode) {
        this.mode = fullscreenMode;
        apply();
    }

    public void release() {
        this.view.setOnSystemUiVisibilityChangeListener(null);
        // After release, apply finds no window and does nothing.
        this.window = null;
    }

    /**
     * The system shows the bars again on some touches; full screen mode hides them once more.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (this.mode == FullscreenMode.FULL_SCREEN && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            apply();
        }
    }

    private void apply() {
        if (this.window == null) {
            return;
        }
        // DEFAULT writes 0, which clears every system UI flag on the decor view, not only the ones
        // set here.
        this.window.getDecorView().setSystemUiVisibility(this.mode == FullscreenMode.FULL_SCREEN ? FULL_SCREEN_FLAGS : 0);
    }
}

/*
 * Keeps the player between attachTo and detachFrom. O00o0 runs after the player is stored and
 * O00o0O00 runs before it is cleared, so both hooks can use getPlayer.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A plugin that is also a view. Subclasses register their listeners in O00o0 and remove them in
 * O00o0O00, once the player is set.
 */
public abstract class AdPluginView extends RelativeLayout implements AdPlugin {
    @Nullable private VideoAdView player;

    public AdPluginView(Context context) {
        super(context);
    }

    public AdPluginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void attachTo(VideoAdView player) {
        this.player = player;
        O00o0();
    }

    @Override
    public void detachFrom(VideoAdView player) {
        O00o0O00();
        // Cleared after the hook, so getPlayer returns null again once detached. The argument is
        // not compared with the stored player.
        this.player = null;
    }

    protected void O00o0() {
    }

    protected void O00o0O00() {
    }

    @Nullable
    public VideoAdView getPlayer() {
        return player;
    }
}

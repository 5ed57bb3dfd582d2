/*
 * Draws a round dark button whose icon shows whether the attached player is muted. attachTo stores
 * the player and registers a volume listener built with this button. detachFrom unregisters that
 * listener from the stored player and clears it. updateIcon and isMuted read the stored player, so
 * they act only between attach and detach.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;

/**
 * Player plugin button showing the sound on/off state.
 */
public class SoundToggleButton extends ImageView implements AdPlugin {

    // Padding
    private static final int PADDING = (int) (Resources.getSystem().getDisplayMetrics().density * 4);

    // Current player
    @Nullable VideoAdView player;

    /**
     * Registered only while a player is attached.
     */
    private final VolumeListenerBase playerListener =
            new VolumeOnEventListener(this);

    private final Paint backgroundPaint;

    /**
     * Create SoundToggleButton
     * @param context
     */
    public SoundToggleButton(Context context) {
        super(context);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(0x99000000);
        setColorFilter(Color.WHITE);

        // PADDING is 4 density-independent pixels scaled by the system display density, so the
        // icon sits inside the drawn circle.
        setPadding(PADDING, PADDING, PADDING, PADDING);

        // Setup ImageView
        setImageBitmap(bk.O000000o(lk.SOUND_ON));

        setOnClickListener(
                new VolumeToggleClickListener(this));
    }

    /**
     * Update the sound icon
     */
    public final void updateIcon() {
        // Without a player the icon keeps its current image, which is SOUND_ON when the button is
        // created.
        if (player == null) {
            return;
        }

        if (isMuted()) {
            setImageBitmap(
                    bk.O000000o(
                            lk.SOUND_OFF));
        } else {
            setImageBitmap(
                    bk.O000000o(
                            lk.SOUND_ON));
        }
    }

    /**
     * Only a volume of exactly 0.0f counts as muted; with no player the result is false.
     */
    final boolean isMuted() {
        // Muted when the player's volume is zero
        return player != null && player.getVolume() == 0.0f;
    }

    @Override
    public void detachFrom(VideoAdView player) {
        // Detach listener
        if (this.player != null) {
            // Unregisters from the stored player, not from the argument, and does nothing if no
            // player is stored.
            this.player.getListeners().unregister(playerListener);
        }

        this.player = null;
    }

    @Override
    public void attachTo(VideoAdView player) {
        this.player = player;

        // Attach listener
        if (this.player != null) {
            // A null player leaves the button detached, with no listener registered.
            this.player.getListeners().register(playerListener);
        }
    }

    // Round background
    @Override
    protected void onDraw(Canvas canvas) {
        int r = getWidth() / 2;
        int h = getHeight() / 2;

        // The circle is centered on the view with a radius of the smaller half-size: a 40 by 30
        // view gives center (20, 15) and radius 15.
        canvas.drawCircle(r, h, Math.min(r, h), backgroundPaint);

        super.onDraw(canvas);
    }
}

package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.RelativeLayout;

/**
 * Player plugin view with a clickable play button drawn on a round background.
 */
public class PlayButtonView extends AdPluginView {

  // UI elements, shown in center of view as overlay
  final sl toggle;
  private final Paint backgroundPaint;
  private final PreparedListenerBase playListener = new CheckOnPrepare(this);
  private final UncheckedListenerBase completeListener =
      new O0OoOo(this);
  private final CheckedListenerBase errorListener =
      new O0OoOO(this);

  /**
   * Create a PlayButtonView
   *
   * @param context
   */
  public PlayButtonView(Context context) {
    // Dark background
    this(context, false);
  }

  /**
   * Create a PlayButtonView
   *
   * @param context
   * @param light If set to true, render with a light background, otherwise with a dark background
   */
  public PlayButtonView(Context context, boolean light) {
    super(context);

    // Setup toggle button
    toggle = new sl(context, light);

    final DisplayMetrics dm = getResources().getDisplayMetrics();
    RelativeLayout.LayoutParams toggleParams =
        new RelativeLayout.LayoutParams(
            (int) (23.76 * dm.density), (int) (23.76 * dm.density));
    toggleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    toggle.setLayoutParams(toggleParams);
    toggle.setChecked(true);
    // The toggle does not take clicks, so they reach the listener this view sets in O00o0.
    toggle.setClickable(false);

    // Setup background
    backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.FILL);
    if (light) {
      // Lighter background with less opacity
      backgroundPaint.setColor(0xffffffff);
      // 204 of 255 is 80% opacity. The dark variant uses 0x99, about 60%.
      backgroundPaint.setAlpha(204);
    } else {
      backgroundPaint.setColor(0x99000000);
    }

    DisplayUtils.setBackgroundColor(this, Color.TRANSPARENT);

    addView(toggle);

    setGravity(Gravity.CENTER);

    // add size for android to center properly
    final DisplayMetrics metrics = getResources().getDisplayMetrics();
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams((int) (72.0 * metrics.density), (int) (72.0 * metrics.density));
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    setLayoutParams(layoutParams);
  }

  @Override
  protected void O00o0() {
    if (getPlayer() != null) {
      getPlayer()
          .getListeners()
          .register(playListener, completeListener, errorListener);
    }

    // The click listener is set after the player listeners. Detaching removes it first.
    setOnClickListener(
        new ReplayButtonClickListener(this));
  }

  @Override
  protected void O00o0O00() {
    setOnClickListener(null);

    if (getPlayer() != null) {
      getPlayer()
          .getListeners()
          .unregister(errorListener, completeListener, playListener);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int preW = getWidth() - getPaddingLeft() - getPaddingRight();
    int preH = getHeight() - getPaddingTop() - getPaddingBottom();

    // The circle is anchored at the top-left padding corner, so a non-square area puts it against
    // the top or left edge. For example, 144x100 with no padding gives r 50 centered at (50, 50).
    final int r = Math.min(preW, preH) / 2;
    int centerX = r + getPaddingLeft();
    int centerY = r + getPaddingTop();

    canvas.drawCircle(centerX, centerY, r, backgroundPaint);

    super.onDraw(canvas);
  }
}

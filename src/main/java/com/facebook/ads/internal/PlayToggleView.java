package com.facebook.ads.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Player plugin view with a touchable play toggle that starts playback on touch.
 */
public class PlayToggleView extends AdPluginView implements View.OnTouchListener {

  // UI elements
  final sl toggle;
  private final CompletedListenerBase stateListener = new ShowViewOnEvent(this);
  private final PreparedListenerBase playListener = new CheckOnEvent(this);
  private final UncheckedListenerBase completeListener = new UncheckOnEvent(this);
  private final CheckedListenerBase errorListener = new CheckOnComplete(this);

  /**
   * Create a PlayToggleView
   *
   * @param context
   */
  public PlayToggleView(Context context) {
    this(context, null);
  }

  /**
   * Create a PlayToggleView using the attributes from a layout XML
   *
   * @param context
   * @param attrs
   */
  public PlayToggleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Create a PlayToggleView using the attributes from a layout XML
   *
   * @param context
   * @param attrs
   * @param defStyle
   */
  public PlayToggleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    final DisplayMetrics dm = getResources().getDisplayMetrics();
    toggle = new sl(context, false);

    toggle.setChecked(true);

    // Setup toggle button
    final int toggleSize = (int) (25 * dm.density);
    RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(toggleSize, toggleSize);
    setVisibility(View.GONE);
    addView(toggle, toggleParams);

    // Being clickable makes the view consume ACTION_DOWN, so the ACTION_UP that onTouch acts on is
    // delivered to it.
    setClickable(true);
    setFocusable(true);
  }

  @Override
  protected void O00o0() {
    // The same handler serves both the toggle and the view around it.
    toggle.setOnTouchListener(this);
    setOnTouchListener(this);

    if (getPlayer() != null) {
      getPlayer()
          .getListeners()
          .register(stateListener, errorListener, playListener, completeListener);
    }
  }

  @Override
  protected void O00o0O00() {
    // Listeners are removed in the reverse of the order used when attaching.
    if (getPlayer() != null) {
      getPlayer()
          .getListeners()
          .unregister(completeListener, playListener, errorListener, stateListener);
    }

    setOnTouchListener(null);
    toggle.setOnTouchListener(null);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Only the release of a touch acts. Other actions return false so normal handling continues.
    if (event.getAction() != MotionEvent.ACTION_UP) {
      return false;
    }

    final VideoAdView player = getPlayer();
    if (player == null) {
      return false;
    }

    // From prepared, paused or completed, a tap starts playback as user-started and consumes the
    // event.
    if (player.getState() == PlaybackState.PREPARED
        || player.getState() == PlaybackState.PAUSED
        || player.getState() == PlaybackState.PLAYBACK_COMPLETED) {
      // If video is paused/prepared/completed, start playback

      player.playWithReason(PlaybackStartReason.USER_STARTED);

      return true;
    } else if (player.getState() == PlaybackState.STARTED) {
      player.stop();
    }

    return false;
  }
}

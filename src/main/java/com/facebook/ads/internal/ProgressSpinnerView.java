package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Player plugin view with a centered progress spinner.
 */
public class ProgressSpinnerView extends AdPluginView {

  // Registered with the player while attached
  private final EventListener<PreparedEvent> progressListener = new HideViewOnStart(this);

  /**
   * Create a ProgressSpinnerView
   *
   * @param context
   */
  public ProgressSpinnerView(Context context) {
    this(context, null);
  }

  /**
   * Create a ProgressSpinnerView using the attributes from a layout XML
   *
   * @param context
   * @param attrs
   */
  public ProgressSpinnerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Create a ProgressSpinnerView using the attributes from a layout XML
   *
   * @param context
   * @param attrs
   * @param defStyle
   */
  public ProgressSpinnerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    DisplayMetrics dm = getResources().getDisplayMetrics();
    // 40 dp in pixels, e.g. 120 px at density 3.
    int progressbarSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);

    ProgressBar progressbarIndeterminate = new ProgressBar(getContext());
    progressbarIndeterminate.setIndeterminate(true);
    // SRC_IN keeps the spinner's shape and replaces its color with opaque white.
    progressbarIndeterminate.getIndeterminateDrawable().setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);

    RelativeLayout.LayoutParams progressbarParams =
        new RelativeLayout.LayoutParams(progressbarSize, progressbarSize);
    progressbarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    addView(progressbarIndeterminate, progressbarParams);
  }

  @Override
  protected void O00o0() {
    // The spinner is visible only while attached. Detaching removes the listener first and then
    // hides the view with GONE.
    setVisibility(View.VISIBLE);

    if (getPlayer() != null) {
      getPlayer().getListeners().register(progressListener);
    }
  }

  @Override
  protected void O00o0O00() {
    if (getPlayer() != null) {
      getPlayer().getListeners().unregister(progressListener);
    }

    setVisibility(GONE);
  }
}

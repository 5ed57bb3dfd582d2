/*
 * Stacks an ad card's views from the top: the content layout, then the header, the media, the
 * subtitle and the social context, with the call-to-action button pinned to the bottom edge inside
 * a padding. onMeasure first decides which views show by comparing the available height with the
 * thresholds. It then sizes the media to its aspect ratio within the height the other views leave,
 * and hands what is still left to the text views as extra lines. onLayout places each child using
 * those measured heights, so it must run after onMeasure.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

public class AdCardLayout2 extends FrameLayout implements AdCardContainer {

  /**
   * Paddings and thresholds are converted from dp once, when the class is initialized, so
   * DisplayUtils.density must already hold the screen density by then; with a density of 2, 175 dp
   * becomes 350 px.
   */
  private static final int smallPaddingPx = (int) (8 * DisplayUtils.density);
  private static final int paddingPx = (int) (12 * DisplayUtils.density);
  private static final int wideWidthThresholdPx = (int) (350 * DisplayUtils.density);
  private static final int mediumWidthThresholdPx = (int) (250 * DisplayUtils.density);
  private static final int narrowHeightThresholdPx = (int) (175 * DisplayUtils.density);

  private MediaView mediaView;
  private AdContentLayout contentLayout;
  @Nullable
  private TextView headerView;
  @Nullable
  private TextView socialContextView;
  @Nullable
  private TextView ctaButtonView;
  @Nullable
  private TextView subtitleView;

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Each child gets its measured height, and the next one starts where it ends, so onMeasure
    // must have set every height first. Children take this view's own coordinates, which start at 0
    // wherever it sits in its parent.
    r -= l;
    b -= t;
    l = 0;
    t = 0;
    int currentTop = t;
    contentLayout.layout(l, currentTop, r, currentTop + contentLayout.getMeasuredHeight());
    currentTop += contentLayout.getMeasuredHeight();

    // Only a visible header takes a slot; a hidden one leaves no gap, so the media moves up.
    if (headerView != null && headerView.getVisibility() == View.VISIBLE) {
      headerView.layout(l, currentTop, r, currentTop + headerView.getMeasuredHeight());
      currentTop += headerView.getMeasuredHeight();
    }

    mediaView.layout(l, currentTop, r, currentTop + this.mediaView.getMeasuredHeight());
    currentTop += mediaView.getMeasuredHeight();

    if (subtitleView != null) {
      subtitleView.layout(l, currentTop, r, currentTop + subtitleView.getMeasuredHeight());
      currentTop += subtitleView.getMeasuredHeight();
    }

    // The social context does not advance currentTop, since nothing after it is placed from the
    // running top.
    if (socialContextView != null && socialContextView.getVisibility() == View.VISIBLE) {
      socialContextView.layout(l, currentTop, r, currentTop + socialContextView.getMeasuredHeight());
    }

    // The button is placed from the bottom edge, not from the stack, inset by paddingPx on the
    // left, right and bottom.
    if (ctaButtonView != null) {
      ctaButtonView.layout(
          l + paddingPx,
          b - ctaButtonView.getMeasuredHeight() - paddingPx,
          r - paddingPx,
          b - paddingPx);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Only the size of the height spec is read, whatever its mode, so a size of 0 gives GONE to
    // the media, header and social context.
    int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

    // Each view shows only while the height is strictly above its threshold: at density 1, a 300
    // px height shows the media (over 175) and the social context (over 250) but not the header
    // (needs over 350).
    DisplayUtils.setVisibility(mediaView,
        maxHeight > narrowHeightThresholdPx ? View.VISIBLE : View.GONE);
    DisplayUtils.setVisibility(headerView,
        maxHeight > wideWidthThresholdPx ? View.VISIBLE : View.GONE);
    DisplayUtils.setVisibility(socialContextView,
        maxHeight > mediumWidthThresholdPx ? View.VISIBLE : View.GONE);

    // Resetting to one line before measuring makes the base heights single-line ones, so extra
    // lines granted by an earlier pass are not counted again.
    if (headerView != null) {
      headerView.setLines(1);
    }
    if (subtitleView != null) {
      subtitleView.setLines(1);
    }
    if (socialContextView != null) {
      socialContextView.setLines(1);
    }

    // FrameLayout measures every child here and gives the base heights read below; the media and
    // the text views are measured again afterwards with exact heights.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int headerHeight = (headerView != null && headerView.getVisibility() == View.VISIBLE)
        ? headerView.getMeasuredHeight()
        : 0;
    int subTitleHeight = (subtitleView != null && subtitleView.getVisibility() == View.VISIBLE)
        ? subtitleView.getMeasuredHeight()
        : 0;
    int socialContextHeight =
        (socialContextView != null && socialContextView.getVisibility() == View.VISIBLE)
            ? socialContextView.getMeasuredHeight()
            : 0;
    // The button's share adds both paddings, 20 dp in all, to its own height.
    int ctaButtonHeight = (ctaButtonView != null && ctaButtonView.getVisibility() == View.VISIBLE)
        ? ctaButtonView.getMeasuredHeight() + paddingPx + smallPaddingPx
        : 0;
    int spaceForTextFields = getMeasuredHeight()
        - contentLayout.getMeasuredHeight()
        - headerHeight
        - subTitleHeight
        - socialContextHeight
        - ctaButtonHeight;

    // Scale the media to its aspect ratio, within the space that is left. Hidden media takes none.
    int mediaHeight = mediaView.getVisibility() == View.VISIBLE ? spaceForTextFields : 0;
    // Both values must be non-zero, so the division never divides by zero; when O00O0OO is 9,
    // O00O0Oo0 is 16 and the media is 640 px wide, the result is 360 px, kept only if it is below
    // the space left.
    if (mediaView.O00O0Oo0() != 0 && mediaView.O00O0OO() != 0) {
      mediaHeight = Math.min(
          (int) (((float) mediaView.O00O0OO() / mediaView.O00O0Oo0())
              * mediaView.getMeasuredWidth()),
          mediaHeight);
    }
    // The media gets the parent's width spec and an exact height, so onLayout gives it exactly
    // this height.
    mediaView.measure(
        widthMeasureSpec
        , MeasureSpec.makeMeasureSpec(mediaHeight, MeasureSpec.EXACTLY)
    );

    // Hand any leftover height to the visible text views as extra lines.
    int remainingHeight = spaceForTextFields - mediaHeight;
    if (remainingHeight > 0) {
      // Views are served in this order: subtitle, social context, header; each grant is taken off
      // before the next view, so the subtitle gets first claim.
      for (TextView textView : new TextView[]{subtitleView, socialContextView, headerView}) {
        if (textView != null && textView.getVisibility() == View.VISIBLE) {
          int extraLines = DisplayUtils.getExtraLines(textView, remainingHeight);
          textView.setLines(1 + extraLines);
          int currentHeight = textView.getMeasuredHeight();
          // The exact height is the single-line height from the earlier pass plus the granted
          // lines, so with a 40 px line and 2 extra lines a 40 px view becomes 120 px.
          textView.measure(
              widthMeasureSpec
              , MeasureSpec.makeMeasureSpec(
                  currentHeight + extraLines * textView.getLineHeight(),
                  MeasureSpec.EXACTLY
              )
          );
          remainingHeight -= extraLines * textView.getLineHeight();
        }
      }
    }
  }

  protected AdCardLayout2() {
    super(null);
  }
}

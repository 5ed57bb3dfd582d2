/*
 * Exercises three pieces of native-ad view code on their own under Robolectric. The first is a
 * view that hands its measuring and its child handling to an attached host. The second is a
 * viewability checker that reports on a polling interval. The third is a video renderer built with
 * a style resource. Where the code posts delayed work, each test moves time forward by idling the
 * main looper, so the assertions only see results after that idling.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.DefaultMediaViewVideoRenderer;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The parts of a native ad that work without the loading path: its view hosts and its impression check. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdPartsTest {
    /**
     * The activity is built through the full Robolectric lifecycle, so the views made on it have a
     * real context and window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * This subclass attaches its host in the constructor, so every instance is bound from the
     * start and any later attachHost call is a second attach.
     */
    static class HostedView extends AdComponentView {
        HostedView(Activity activity, HostProvider host) {
            super(activity);
            attachHost(host);
        }
    }

    @Test
    public void aHostedViewTakesItsMeasureAndChildrenThroughItsHost() {
        NativeAdLayout layout = new NativeAdLayout(activity);
        // The layout is measured first at an exact 520x90. The hosted view's measured height of 90
        // later comes from this, not from the 600 AT_MOST spec passed to the view.
        layout.measure(View.MeasureSpec.makeMeasureSpec(520, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        FixedWidthAdContainer container = new FixedWidthAdContainer();
        container.setNativeAdLayout(layout);
        HostedView view = new HostedView(activity, container);
        View child = new View(activity);
        // The child is added through the container, but its parent ends up being the hosted view,
        // so the container forwards addView to the view it hosts.
        container.addView(child, -1, new FrameLayout.LayoutParams(10, 10));
        assertSame(view, child.getParent());

        // With a cap of 400, a 600 AT_MOST width spec still measures to 400, so the host's maximum
        // width wins over the parent's limit.
        container.setMaxWidth(400);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        assertEquals(400, view.getMeasuredWidth());
        assertEquals(90, view.getMeasuredHeight());

        // A maximum of 0 does not cap the width, since the result is 600 and not 0. The 600
        // minimum then sets the width.
        container.setMaxWidth(0);
        container.setMinWidth(600);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        assertEquals(600, view.getMeasuredWidth());

        // A second host is refused.
        try {
            // The constructor has already attached this fresh view, so this explicit call is the
            // second attach and must throw IllegalStateException.
            new HostedView(activity, container).attachHost(container);
            throw new AssertionError("attached twice");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void theCheckerTellsWhenTheViewShowsAndWhenItNoLongerDoes() {
        View view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        final List<String> heard = new ArrayList<>();
        ViewabilityChecker checker = new ViewabilityChecker(view, 50, new ViewabilityChecker.Listener() {
            @Override
            public void onViewable() {
                heard.add("viewable");
            }

            @Override
            public void onNotViewable() {
                heard.add("gone");
            }
        });
        // The checker polls every 100 ms, so 300 ms gives several checks while the 200x200 view is
        // shown. The expected list shows these yield a single viewable callback, not one per
        // check.
        checker.setCheckInterval(100);
        checker.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Once the view is hidden, the next poll within 100 ms must report that it is no longer
        // viewable.
        view.setVisibility(View.INVISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After stop, showing the view again and idling 300 ms must add no callback, so stop
        // cancels the pending polls.
        checker.stop();
        view.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals("[viewable, gone]", heard.toString());
    }

    @Test
    public void aVideoRendererBuiltWithAStyleResourceStylesItsVideoView() {
        // The test only checks that building with android.R.style.Widget_Button leaves the
        // adapter's video view with a non-null background.
        DefaultMediaViewVideoRenderer renderer = new DefaultMediaViewVideoRenderer(activity, null, 0, android.R.style.Widget_Button);
        assertNotNull(((VideoRendererAdapter) renderer.O000Oooo()).getVideoView().getBackground());
    }
}

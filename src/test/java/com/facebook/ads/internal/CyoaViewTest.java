/*
 * Shows a CyoaView for a two-ad batch in a Robolectric activity and checks which ad is chosen,
 * what is logged, and how the choices are laid out. Host records events and chosen ads in lists
 * that the assertions read, and the logger subclass captures logChoiceSelected data without
 * calling the base method. Time is the main looper's fake clock, advanced by run, so the 3000 ms
 * timeout and the countdown values are exact.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CyoaViewTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity and empty
     * lists.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final List<AdRequestInfo> chosen = new ArrayList<>();
    private final List<Map<String, String>> selections = new ArrayList<>();

    /**
     * Only logChoiceSelected is overridden; all other logging goes through the base AdEventLogger.
     */
    private final AdEventLogger logger = new AdEventLogger(activity) {
        @Override
        public void logChoiceSelected(String clientToken, Map<String, String> data) {
            selections.add(data);
        }
    };

    /** The activity's side: shows the view it is handed and hears its events. */
    private class Host implements RewardedVideoController.RewardedVideoListener, ActivityHelper.ActivityHandler {
        @Override
        public void attachView(View view) {
            // Makes the CyoaView the activity's content view, so it sits in a window where clicks
            // and layout work.
            activity.setContentView(view);
        }

        @Override
        public void openLink(String url, boolean finishActivity, Map<String, String> params) {
        }

        @Override
        public void onEvent(String eventName) {
            events.add(eventName);
        }

        @Override
        public void onEvent(String eventName, EventType event) {
            // The event is cast to ChoiceSelectedEvent, so any other EventType arriving here would
            // throw ClassCastException.
            events.add(eventName);
            chosen.add(((CyoaView.ChoiceSelectedEvent) event).getAd());
        }
    }

    private CyoaView show() throws Exception {
        // Two ads t0 and t1, a reward countdown text, and a cyoa block with a 3000 ms timeout and
        // default_index 1; show then calls onCreate and onResume(true), in that order.
        BatchAdRequest batch = new BatchAdRequest(new JSONObject("{\"ads\":["
                + "{\"token\":\"t0\",\"title\":\"Ad zero\"},{\"token\":\"t1\",\"title\":\"Ad one\"}],"
                + "\"reward\":{\"countdown_text\":\"Reward in [secs] s\"},"
                + "\"cyoa\":{\"timeout_ms\":3000,\"default_index\":1,\"title\":\"Pick an ad\","
                + "\"countdown_text\":\"[secs] s left\"}}"));
        CyoaView view = new CyoaView(activity, batch, logger, new Host());
        view.onCreate(null, null, new ActivityHelper(activity));
        view.onResume(true);
        return view;
    }

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstTapIsTheOnlyChoiceReported() throws Exception {
        CyoaView view = show();
        ChoiceAdView first = (ChoiceAdView) view.choicesContainer.getChildAt(0);
        ChoiceAdView second = (ChoiceAdView) view.choicesContainer.getChildAt(1);
        // One tap at 1000 ms, a second tap right after it, then 5000 ms more so the timeout also
        // passes; only the first tap may count.
        run(1000);
        first.performClick();
        second.performClick();
        run(5000);

        assertEquals(1, events.size());
        assertEquals(RewardedVideoEvent.REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD.getEventName(), events.get(0));
        assertSame(first.getAd(), chosen.get(0));
        // The chosen ad carries the batch's reward countdown text.
        assertEquals("Reward in [secs] s", chosen.get(0).getRewardData().getCountdownText());
        assertEquals(1, selections.size());
        assertEquals("true", selections.get(0).get("is_cyoa"));
        JSONObject selection = new JSONObject(selections.get(0).get("ad_selection"));
        assertEquals("0", selection.getString("selected_index"));
        assertEquals("1000", selection.getString("time_to_select_ms"));
        // 3000 ms of timeout minus the 1000 ms elapsed leaves 2 seconds on the countdown.
        assertEquals("2", selection.getString("countdown_value"));
    }

    @Test
    public void timeoutTakesTheDefaultChoiceUnlessItIsCompleted() throws Exception {
        CyoaView view = show();
        // After the full 3000 ms the default, index 1, is chosen, and a later tap on index 0 adds
        // nothing.
        run(3000);
        view.choicesContainer.getChildAt(0).performClick();
        assertEquals(1, chosen.size());
        assertSame(((ChoiceAdView) view.choicesContainer.getChildAt(1)).getAd(), chosen.get(0));

        chosen.clear();
        view = show();
        ((ChoiceAdView) view.choicesContainer.getChildAt(1)).completed = true;
        run(3000);
        assertSame(((ChoiceAdView) view.choicesContainer.getChildAt(0)).getAd(), chosen.get(0));
    }

    @Test
    public void rotatingToLandscapeSetsTheChoicesSideBySide() throws Exception {
        CyoaView view = show();
        // A copy of the current configuration, changed to landscape, is dispatched; afterwards
        // every choice has width 0 and height -1, which is MATCH_PARENT.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        view.dispatchConfigurationChanged(landscape);
        for (int i = 0; i < view.choicesContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.choicesContainer.getChildAt(i).getLayoutParams();
            assertEquals(0, params.width);
            assertEquals(-1, params.height);
        }
    }
}

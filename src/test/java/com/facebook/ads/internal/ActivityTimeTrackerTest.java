/*
 * Drives an activity through Robolectric's lifecycle controller and reads back what
 * ActivityTimeTracker wrote through AdEventLogger into the app's files directory, one JSON object
 * per line. The test leaves and resumes the activity twice, then starts tracking again on a second
 * page, and checks both the number of records and their fields.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTimeTrackerTest {

    @Test
    public void leavingAndResumingLogsTheTimeAwayAndStopEndsTracking() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // The outcome is set before startTracking, and the first record is expected to carry it as
        // the string CANNOT_TRACK.
        ActivityTimeTracker tracker = new ActivityTimeTracker(new AdEventLogger(activity), activity, 0);
        tracker.setOutcome(TrackingOutcome.CANNOT_TRACK);
        tracker.startTracking("landing_page");

        controller.pause().stop();
        // A second activity is built and set up while the first one is stopped, between leaving
        // and coming back.
        Robolectric.buildActivity(Activity.class).setup();
        controller.restart().start().resume();
        // Tracking has stopped: leaving and resuming again logs nothing more.
        controller.pause().stop().restart().start().resume();
        // Started again after the stop, it can only log that it cannot track.
        tracker.startTracking("second_page");

        List<String> lines = Files.readAllLines(new File(activity.getFilesDir(), AdEventLogger.FILE_NAME).toPath());
        // Two records are expected: the first away-and-back, and one from the restart; the second
        // leave and resume adds nothing.
        assertEquals(2, lines.size());
        JSONObject first = new JSONObject(lines.get(0));
        assertEquals("landing_page", first.getString("name"));
        JSONObject data = first.getJSONObject("data");
        assertTrue(data.getLong("back_time") >= data.getLong("leave_time"));
        assertTrue(data.getLong("leave_time") > 0);
        assertEquals("CANNOT_TRACK", data.getString("outcome"));
        JSONObject second = new JSONObject(lines.get(1)).getJSONObject("data");
        // The record from the restart has -1 for both times, while the first record holds a
        // positive leave time and a back time not earlier than it.
        assertEquals("-1", second.getString("leave_time"));
        assertEquals("-1", second.getString("back_time"));
    }
}

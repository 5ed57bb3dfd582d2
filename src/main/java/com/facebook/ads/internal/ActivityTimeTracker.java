package com.facebook.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity Time Tracker
 * Logs the time between starting the tracking and the tracked Activity being resumed again,
 * using the application's activity lifecycle callbacks.
 */
public class ActivityTimeTracker {

  private final AdInfo eventLogger;

  @Nullable private Application application;
  @Nullable private ActivityResumeCallbacks lifecycleCallbacks;

  private long startTime = 0;
  @Nullable private String pageName = null;
  @Nullable private TrackingOutcome outcome = null;

  /**
   * The int argument is not used.
   */
  ActivityTimeTracker(AdInfo adInfo, Activity activity, int unused) {
    this.eventLogger = adInfo;
    application = activity.getApplication();
    lifecycleCallbacks = new ActivityResumeCallbacks(activity, this);
  }

  /**
   * leave_time and back_time are wall clock timestamps in milliseconds; the time away is back_time
   * minus leave_time.
   */
  private void logTimeEvent(String pageName, long leaveTime, long backTime, @Nullable TrackingOutcome outcome) {
    Map<String, String> returnData = new HashMap<>();

    returnData.put("leave_time", Long.toString(leaveTime));
    returnData.put("back_time", Long.toString(backTime));
    if (outcome != null) {
      returnData.put("outcome", outcome.name());
    }

    ((AdEventLogger) eventLogger).logActivityTime(pageName, returnData);
  }

  /**
   * Set the outcome of the ActivityTime tracking which should be included in the log data.
   * If not set, the 'outcome' value for the log will be omitted.
   * @param outcome the enum value which should be put into the key.
   */
  public void setOutcome(@Nullable final TrackingOutcome outcome) {
    this.outcome = outcome;
  }

  /**
   * Begin tracking Activity Time
   * @param pageName name the tracked time is logged under
   */
  @TargetApi(14)
  public void startTracking(final String pageName) {
    this.pageName = pageName;

    if (lifecycleCallbacks == null || application == null) {
      // Only stopTracking() nulls these, so this runs when tracking is started again after a stop;
      // -1 for both times marks the event as untracked.
      logTimeEvent(pageName, -1, -1, TrackingOutcome.CANNOT_TRACK);
      return;
    }

    startTime = System.currentTimeMillis();
    application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
  }

  /**
   * End tracking the time for an Activity Transaction
   */
  @TargetApi(14)
  public void stopTracking() {
    final long endTime = System.currentTimeMillis();
    // Logs on every call, but the callbacks are unregistered and fields cleared only the first
    // time.
    logTimeEvent(pageName, startTime, endTime, outcome);

    if (application != null && lifecycleCallbacks != null) {
      application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      lifecycleCallbacks = null;
      application = null;
    }

  }

  @TargetApi(14)
  static class ActivityResumeCallbacks implements Application.ActivityLifecycleCallbacks {
    private final WeakReference<Activity> activityRef;

    @Nullable private ActivityTimeTracker tracker;

    public ActivityResumeCallbacks(final Activity activity, final ActivityTimeTracker tracker) {
      this.activityRef = new WeakReference<>(activity);
      this.tracker = tracker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
      if (tracker == null) {
        return;
      }

      // If the activity reference was cleared or we resumed the same activity, then stop activity time tracking
      Activity safeRef = activityRef.get();
      if (safeRef == null || activity.equals(safeRef)) {
        tracker.stopTracking();
        // Clearing tracker makes this stop at most once.
        tracker = null;
      }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
  }
}

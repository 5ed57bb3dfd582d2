/*
 * Ties a full-screen ad to its Activity. Views register ActivityListeners here, and
 * blocksBackPress asks them in the order added, stopping at the first that answers true.
 * finishActivity ends the activity directly. The nested interfaces describe what the activity side
 * offers: a ViewHost adds views at an index, and an ActivityHandler attaches the ad's view and
 * opens links.
 */
package com.facebook.ads.internal;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a full-screen ad view gets of its activity: the activity itself and the listeners asked
 * before a back press closes it.
 */
public class ActivityHelper {
    public final Activity activity;
    /**
     * Keeps listeners in the order added. A listener added twice stays in twice, and
     * removeListener takes out only its first entry.
     */
    private final List<ActivityListener> listeners = new ArrayList<>();

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void addListener(ActivityListener activityListener) {
        this.listeners.add(activityListener);
    }

    public void removeListener(ActivityListener activityListener) {
        this.listeners.remove(activityListener);
    }

    // mx's names for addListener and removeListener.
    public void O000000o(ActivityListener activityListener) {
        addListener(activityListener);
    }

    public void O00000Oo(ActivityListener activityListener) {
        removeListener(activityListener);
    }

    /**
     * Closes the activity, and with it the ad it shows.
     */
    public void finishActivity() {
        this.activity.finish();
    }

    /**
     * True when a listener keeps the activity open.
     */
    public boolean blocksBackPress() {
        // Iterates over a copy, so a listener may add or remove listeners while being asked
        // without a ConcurrentModificationException. With no listeners the answer is false.
        for (ActivityListener activityListener : new ArrayList<>(this.listeners)) {
            if (activityListener.blocksBackPress()) {
                return true;
            }
        }
        return false;
    }

    public interface ActivityListener {
        /**
         * Asked when the user presses back: true keeps the activity open.
         */
        boolean blocksBackPress();
    }

    /**
     * The activity's listener also puts the ad's views into the activity.
     */
    public interface ViewHost {
        void addView(View view, int index);
    }

    /**
     * Takes the view a full-screen ad shows.
     */
    public interface ActivityHandler {
        void attachView(View view);

        /**
         * Opens url, with params added to its query, in the app that handles it; finishActivity
         * also closes the ad.
         */
        void openLink(String url, boolean finishActivity, Map<String, String> params);
    }
}

package com.facebook.ads.internal;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity a full-screen ad is shown in, with the listeners its views register there.
 * Written minimally for the rewarded video; the interstitial declares its full shape.
 */
public class ActivityHelper {
    public final Activity activity;
    final List<ActivityListener> listeners = new ArrayList<>();

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActivityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Asked when the user presses back: true keeps the activity open.
     */
    public interface ActivityListener {
        boolean blocksBackPress();
    }

    /**
     * Takes the view a full-screen ad shows.
     */
    public interface ActivityHandler {
        void attachView(View view);
    }
}

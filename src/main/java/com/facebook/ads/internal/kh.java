/*
 * Keeps a weak reference to the last resumed activity. A resume sets it, and a pause clears it
 * only when the paused activity is the one held. The single instance is registered with the
 * Application once and read through a synchronized static getter. The weak reference lets a
 * finished activity be collected even while it is held.
 */
package com.facebook.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities, so the SDK knows which one is in front.
 */
public class kh implements Application.ActivityLifecycleCallbacks {
    private static kh instance;

    /**
     * Starts empty, so before any resume the getter returns null.
     */
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    /**
     * Registers the tracker with the application once; a context that does not lead to an
     * Application is ignored.
     */
    public static synchronized void O000o000(Context context) {
        Context applicationContext = context.getApplicationContext();
        // instance stays null for a context that leads to no Application, so a later call with one
        // can still register.
        if (instance == null && applicationContext instanceof Application) {
            instance = new kh();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(instance);
        }
    }

    /**
     * The activity in front, or null when none is resumed or the tracker is not registered.
     */
    public static synchronized Activity OOO0oOO() {
        return instance == null ? null : instance.resumed.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Example: A resumes, B resumes, then A's pause arrives; B is held, so nothing is cleared.
        if (this.resumed.get() == activity) {
            this.resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

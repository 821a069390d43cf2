/*
 * Holds a single process-wide instance that records the Application and a list of live activities.
 * onActivityCreated and onActivityResumed move an activity to the end by removing it and adding it
 * again, and onActivityDestroyed drops it. getTopActivity therefore reads the end of the list. The
 * list only fills once init has registered the instance for lifecycle callbacks.
 */
package com.belsatra.huoladuosiji.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the application and the live activities, the one resumed last on top. init must run in
 * Application.onCreate.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile makes the double-checked creation in getInstance hand a fully built instance to
     * other threads.
     */
    private static volatile ActivityManager sInstance;

    private Application mApplication;

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mApplication = application;
        // Clearing drops any activities left over from an earlier init call.
        mActivities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * Null when no activity is alive.
     */
    public Activity getTopActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing first keeps each activity in the list only once; with A then B created,
        // resuming A again gives B, A, so A is the top.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // After this, no destroyed activity stays in the list; if the top one goes, the one before
        // it becomes the top.
        mActivities.remove(activity);
    }
}

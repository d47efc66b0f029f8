/*
 * Keeps a single process-wide stack of activities, reached through getActivityMgr(). addActivity
 * pushes an activity; removeActivity drops its first matching entry, so an activity added twice
 * stays once.
 */
package com.prirozo.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityMgr {

    private static final ActivityMgr INSTANCE = new ActivityMgr();
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityMgr() {
    }

    public static ActivityMgr getActivityMgr() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }
}

/*
 * Keeps one app-wide stack of open activities. Callers add and remove entries, and the last one
 * added counts as the current activity. The finishing methods call finish on matching entries.
 */
package com.tordato.sixsixpunchcard.common;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开着的 Activity 栈（由 UserActivityLifecycleCallbacks 维护）
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** 最后打开的 Activity，没有时为 null */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Matches the exact class only, so subclasses are not finished. Finished activities
            // stay in the stack until removeActivity is called for them.
            if (activity.getClass() == cls) activity.finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) activity.finish();
        activityStack.clear();
    }
}

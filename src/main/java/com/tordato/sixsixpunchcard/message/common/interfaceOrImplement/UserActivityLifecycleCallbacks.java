/*
 * Keeps AppManager's activity stack in step with the app's activities. An activity is added when
 * it is created and removed when it is destroyed. The other lifecycle events are left empty. The
 * callbacks are active only once registered with the Application.
 */
package com.tordato.sixsixpunchcard.message.common.interfaceOrImplement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tordato.sixsixpunchcard.common.AppManager;

/**
 * 把所有 Activity 登记到 AppManager 的栈里
 */
public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Called for every activity created in the process, before its own onCreate finishes.
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
        // Removes the activity when it is destroyed, so the stack never holds a finished screen.
        AppManager.getAppManager().removeActivity(activity);
    }
}

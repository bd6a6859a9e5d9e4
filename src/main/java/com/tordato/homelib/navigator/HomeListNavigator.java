/*
 * Opens the my-onlookers screen of the messages module by its class-name string, so homelib needs
 * no compile-time reference to that class. The activity passed to with serves as both the package
 * context and the launcher.
 */
package com.tordato.homelib.navigator;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** 围观之后打开"我的围观"列表（消息模块的页面，按类名打开） */
public class HomeListNavigator {
    private final FragmentActivity activity;

    private HomeListNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    public static HomeListNavigator with(FragmentActivity activity) {
        return new HomeListNavigator(activity);
    }

    public void notifyGather() {
        activity.startActivity(new Intent().setClassName(activity, "com.tordato.messageslib.ui.HomeMyOnLookerActivityTwo"));
    }
}

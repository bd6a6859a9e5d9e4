// Stand-in for the Umeng share SDK options (each sign-in here is fresh anyway).
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}

// Stand-in for the Umeng share SDK platform keys (no platform apps are reached here).
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }
}

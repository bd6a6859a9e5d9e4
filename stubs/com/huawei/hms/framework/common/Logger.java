// Stand-in for the Huawei HMS logger, writing to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public class Logger {
    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

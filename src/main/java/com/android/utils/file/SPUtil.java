/*
 * Reads and writes SharedPreferences through the application context found by reflection. Writes
 * choose the editor method from the value's runtime type.
 */
package com.android.utils.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.utils.context.AppclicationContextHelper;

import java.util.Map;

/** SharedPreferences 按值的类型存取；putDef* 存到默认文件 */
public class SPUtil {
    private static final String DEF_NAME = "spDefault";

    private static SharedPreferences sp(String spName) {
        return AppclicationContextHelper.getApplicationContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static <T> T getData(String spName, String key, T def) {
        Map<String, ?> all = sp(spName).getAll();
        // Unchecked cast: a key stored as a different type from def fails with ClassCastException
        // where the caller uses the result. A missing key returns def.
        return all.containsKey(key) ? (T) all.get(key) : def;
    }

    public static void putDataByApply(String spName, String key, Object value) {
        SharedPreferences.Editor e = sp(spName).edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, String.valueOf(value));
        // apply writes to disk in the background; reads in this process see the change at once.
        e.apply();
    }

    public static void putDefDataByApply(String key, Object value) {
        putDataByApply(DEF_NAME, key, value);
    }
}

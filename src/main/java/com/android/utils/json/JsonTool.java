/*
 * Thin Gson wrappers: a static parser into a given class, and an instance method serialising the
 * object itself.
 */
package com.android.utils.json;

import com.google.gson.Gson;

public class JsonTool {

    /**
     * json 转 obj
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * obj 转 json
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}

/*
 * Hands out one shared zero-length array per element type, creating it on the first request for
 * that type.
 */
package cn.quanera.justtext;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

final class SpanArrays {
    private static final Map<Class<?>, Object[]> EMPTY = new HashMap<>();

    @SuppressWarnings("unchecked")
    static synchronized <T> T[] newArray(Class<T> type) {
        Object[] a = EMPTY.get(type);
        // The class lock makes concurrent first calls for a type share one array.
        if (a == null) EMPTY.put(type, a = (Object[]) Array.newInstance(type, 0));
        return (T[]) a;
    }
}

/*
 * A process-wide map from a string key to a single shared MutableLiveData channel. The channel is
 * created the first time the key is asked for.
 */
package com.tordato.sixsixpunchcard.message.common.livedatas;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 分发事件的全局 LiveData 总线
 */
public class LiveDataBus {
    private static final LiveDataBus BUS = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }
}

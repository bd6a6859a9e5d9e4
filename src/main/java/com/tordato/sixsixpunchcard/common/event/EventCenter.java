/*
 * Carries an integer event code plus any number of payload objects, with a typed shortcut for
 * reading the first payload.
 */
package com.tordato.sixsixpunchcard.common.event;

/**
 * EventBus 事件：事件码加若干数据
 */
public class EventCenter<T> {
    private final int eventCode;
    private final Object[] datas;

    public EventCenter(int eventCode, Object... datas) {
        this.eventCode = eventCode;
        this.datas = datas;
    }

    public int getEventCode() {
        return eventCode;
    }

    public Object[] getDatas() {
        return datas;
    }

    /** 第一个数据 */
    @SuppressWarnings("unchecked")
    public T getData() {
        // An empty payload gives null; otherwise the cast is unchecked, so a wrong T only fails
        // where the caller uses the result.
        return datas.length == 0 ? null : (T) datas[0];
    }
}

/*
 * Wraps one greenrobot EventBus, built with no-subscriber logging turned off, behind a lazily
 * created shared instance. Every post wraps an int message code, with optional payload objects, in
 * an EventCenter, so subscribers receive that one event type.
 */
package com.tordato.sixsixpunchcard.common.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus封装
 */
public class AppEventBus {

    private EventBus bus;

    /**
     * Created on the first getInstance call. The public constructor can still build separate
     * buses, and those do not share subscribers with this one.
     */
    private static AppEventBus INSTANCE;

    public AppEventBus() {
        bus = EventBus.builder()
                .logNoSubscriberMessages(false)
                .build();
    }

    public static AppEventBus getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppEventBus();
        }
        return INSTANCE;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void post(int msg) {
        bus.post(new EventCenter<>(msg));
    }

    public void post(int msg, Object... objects) {
        bus.post(new EventCenter<>(msg, objects));
    }

    public void postSticky(int msg) {
        bus.postSticky(new EventCenter<>(msg));
    }

    public void removeSticky(Object eventCenter) {
        bus.removeStickyEvent(eventCenter);
    }

    /**
     * 发送粘滞事件
     */
    public void postSticky(int msg, Object... objects) {
        bus.postSticky(new EventCenter<>(msg, objects));
    }
}

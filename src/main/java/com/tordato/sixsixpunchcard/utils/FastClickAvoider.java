package com.tordato.sixsixpunchcard.utils;

/**
 * 防止重复点击：间隔内的第二次点击视为快速点击
 */
public class FastClickAvoider {
    private final long interval;
    private long lastTime;

    public FastClickAvoider() {
        this(1000);
    }

    public FastClickAvoider(long interval) {
        this.interval = interval;
    }

    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastTime < interval) {
            return true;
        }
        lastTime = now;
        return false;
    }
}

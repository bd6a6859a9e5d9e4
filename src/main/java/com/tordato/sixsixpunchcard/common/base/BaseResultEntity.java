/*
 * Generic answer wrapper holding an int state, a message and typed data. It is filled by
 * deserialization and exposes only getters.
 */
package com.tordato.sixsixpunchcard.common.base;

import java.io.Serializable;

/**
 * SERVICE_API_2 的返回外壳 {state, msg, data}
 */
public class BaseResultEntity<T> implements Serializable {
    private int state;
    private String msg;
    private T data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

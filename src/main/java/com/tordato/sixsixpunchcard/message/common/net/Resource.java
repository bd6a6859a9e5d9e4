/*
 * An immutable result of an operation. A success carries data, error code 0 and a null message. An
 * error carries a code and a message with null data. Status tells the two apart.
 */
package com.tordato.sixsixpunchcard.message.common.net;

import com.tordato.sixsixpunchcard.message.common.enums.Status;

/**
 * 环信请求结果，由 view model 的 LiveData 发出，BaseNActivity.parseResource 解析
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;
    public final String message;

    private Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int errorCode, String message) {
        return new Resource<>(Status.ERROR, null, errorCode, message);
    }
}

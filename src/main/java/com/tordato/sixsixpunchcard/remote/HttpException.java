/*
 * Unchecked exception that keeps the given String code next to the message and returns it
 * unchanged from getCode.
 */
package com.tordato.sixsixpunchcard.remote;

/**
 * 接口返回的 state 不是成功时抛出（在拦截器里抛，所以必须是非受检异常）
 */
public class HttpException extends RuntimeException {
    private final String code;

    public HttpException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

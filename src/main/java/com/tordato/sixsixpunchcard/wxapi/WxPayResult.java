/*
 * Carries one pay outcome code, set when the event is built and only read after that.
 */
package com.tordato.sixsixpunchcard.wxapi;

/**
 * WeChat pay outcome posted on EventBus: 1 success, 2 failure, 3 cancel.
 */
public class WxPayResult {
    private int errorCode;

    public WxPayResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

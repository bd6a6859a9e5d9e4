/*
 * Callback holding a success handler, an optional error handler, and a flag that silences the
 * error prompt.
 */
package com.tordato.sixsixpunchcard.message.common.interfaceOrImplement;

/**
 * BaseNActivity.parseResource 的回调；hideErrorMsg 为 true 时出错不弹提示
 */
public abstract class OnResourceParseCallback<T> {
    public boolean hideErrorMsg;

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }
}

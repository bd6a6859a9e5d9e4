/*
 * RequestPresenter calls at most one of these per request, on the main thread.
 */
package com.android.eazymvp.base.baseimpl.presenter;

/** 请求结果回调；T 取自子类的泛型参数，应答按它解析 */
public abstract class ResponseCallback<T> {
    public abstract void onSuccessful(T data);

    public abstract void onFailed(String msg);
}

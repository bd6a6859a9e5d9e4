/*
 * Presenter contract: attach and detach a view, get a fresh parameter map, and send requests. The
 * request overloads range from a URL alone up to parameters, a file part and a typed callback;
 * RequestPresenter routes every overload to the last.
 */
package com.android.eazymvp.base.contract;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public interface BasePresenter {
    void attachView(MvpView view);

    void detachView();

    HashMap getParams();

    void request(Object owner, String url);

    void request(Object owner, String url, Map params);

    <T> void request(Object owner, String url, ResponseCallback<T> callback);

    <T> void request(Object owner, String url, Map params, ResponseCallback<T> callback);

    <T> void request(Object owner, String url, Map params, MultipartBody.Part file, ResponseCallback<T> callback);
}

/*
 * View-side request contract taking a URL, optional parameters, an optional file part and a typed
 * callback; unlike BasePresenter's methods, no owner is passed.
 */
package com.android.eazymvp.base.contract;

import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;

import java.util.HashMap;

import okhttp3.MultipartBody;

public interface DataRequestView {
    void requestData(String url);

    void requestData(String url, HashMap<String, Object> hashMap);

    <T> void requestData(String url, ResponseCallback<T> responseCallback);

    <T> void requestData(String url, HashMap<String, Object> hashMap, ResponseCallback<T> responseCallback);

    <T> void requestDataFile(String url, HashMap<String, Object> hashMap, MultipartBody.Part file, ResponseCallback<T> responseCallback);
}

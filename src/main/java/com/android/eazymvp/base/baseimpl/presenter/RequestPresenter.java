/*
 * All request overloads funnel into the five-argument form. It posts a form body, or a multipart
 * body when a file part is given, to baseUrl plus url on the shared client, and reads the reply as
 * one JSON object. typeOf finds the callback's concrete type argument so Gson can convert the
 * whole object, and deliver moves to the main thread before calling back. client and baseUrl are
 * static package state that DataPresenter.initNetwork replaces, so every instance sends through
 * the same client.
 */
package com.android.eazymvp.base.baseimpl.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.eazymvp.base.contract.BasePresenter;
import com.android.eazymvp.base.contract.MvpView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST 表单到 baseUrl + url，应答 {state,msg,...} 按回调的泛型解析后在主线程回调；
 * state 不是 1 时回调 onFailed(msg)。owner 页面已销毁时不回调。
 */
public class RequestPresenter implements BasePresenter {
    /**
     * Package-visible so DataPresenter.initNetwork can replace it; this default client has no
     * interceptors.
     */
    static OkHttpClient client = new OkHttpClient();
    /**
     * Empty until initNetwork runs, so callers must pass complete URLs before then.
     */
    static String baseUrl = "";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    /** 回调自带页面引用，Presenter 不持有 View；页面销毁后的应答由 deliver 丢弃 */
    @Override
    public void attachView(MvpView view) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public HashMap getParams() {
        // A new map on every call, so parameters never leak between requests.
        return new HashMap();
    }

    public HashMap getParamMap() {
        return getParams();
    }

    @Override
    public void request(Object owner, String url) {
        request(owner, url, null, null, null);
    }

    @Override
    public void request(Object owner, String url, Map params) {
        request(owner, url, params, null, null);
    }

    @Override
    public <T> void request(Object owner, String url, ResponseCallback<T> callback) {
        request(owner, url, null, null, callback);
    }

    @Override
    public <T> void request(Object owner, String url, Map params, ResponseCallback<T> callback) {
        request(owner, url, params, null, callback);
    }

    @Override
    public <T> void request(Object owner, String url, Map params, MultipartBody.Part file, ResponseCallback<T> callback) {
        RequestBody body;
        if (file == null) {
            FormBody.Builder b = new FormBody.Builder();
            // Keys and values go through String.valueOf, so a null value is sent as the text
            // "null". Field order follows the map's iteration order.
            if (params != null) for (Object k : params.keySet()) b.add(String.valueOf(k), String.valueOf(params.get(k)));
            body = b.build();
        } else {
            // Multipart FORM type, with the file part first and then each parameter as a form-data
            // part.
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(file);
            if (params != null) for (Object k : params.keySet()) b.addFormDataPart(String.valueOf(k), String.valueOf(params.get(k)));
            body = b.build();
        }
        // Plain concatenation, so baseUrl and url must supply exactly one slash between them. A
        // URL that OkHttp rejects throws on the caller's thread before anything is enqueued.
        client.newCall(new Request.Builder().url(baseUrl + url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a connection or I/O failure, the callback gets a fixed network-failure
                // message.
                deliver(owner, callback, null, "网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A reply that is not a JSON object throws here and ends in the parse-failure
                    // branch below.
                    JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // state is compared as text, so 1 and "1" both pass, and a reply without state
                    // also counts as success. Example: {"state":0,"msg":"x"} calls onFailed("x").
                    if (o.has("state") && !"1".equals(o.get("state").getAsString())) {
                        deliver(owner, callback, null, o.has("msg") ? o.get("msg").getAsString() : "请求失败");
                    } else {
                        // The whole object, not a nested field, is converted to T; with no
                        // callback, nothing is parsed.
                        deliver(owner, callback, callback == null ? null : GSON.fromJson(o, typeOf(callback)), null);
                    }
                } catch (Exception e) {
                    // Gson type mismatches and missing bodies also land here, as a fixed
                    // parse-failure message.
                    deliver(owner, callback, null, "数据解析失败");
                }
            }
        });
    }

    /**
     * Walks up from the callback's class to the nearest superclass with a concrete first type
     * argument. For new ResponseCallback<User>(){} that is User. A generic subclass that passes
     * its own T on is skipped as a TypeVariable. If none is found, Gson gets Object and yields a
     * map.
     */
    private static Type typeOf(ResponseCallback<?> callback) {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                // Only the first argument is read, so a superclass with several type parameters
                // must put T first.
                Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (!(a instanceof TypeVariable)) return a;
            }
        }
        return Object.class;
    }

    private static <T> void deliver(Object owner, ResponseCallback<T> callback, Object data, String error) {
        // No callback means nothing is posted, so the overloads without one send and forget.
        if (callback == null) return;
        MAIN.post(() -> {
            // Only Activity owners are checked; any other owner, including null, always gets the
            // callback.
            if (owner instanceof Activity && ((Activity) owner).isDestroyed()) return;
            // Exactly one of the two methods runs per delivered result, always on the main thread.
            if (error != null) callback.onFailed(error);
            else callback.onSuccessful((T) data);
        });
    }
}

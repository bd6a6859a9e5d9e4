/*
 * Keeps no user object in memory. Every getter parses the login JSON that SpManager stores, or
 * "{}" when its login flag is off, and reads one key. Network calls go through post(), which
 * merges the reply's data object into that JSON via save() before calling back. It skips the
 * callback when the registered DestroyCallback reports destruction. Login and logout both end in
 * save(), which also sets ChatApp.consumer_id.
 */
package com.example.userlib;

import android.content.Context;
import android.text.TextUtils;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.android.eazymvp.base.callback.DestroyCallback;
import com.android.utils.context.AppclicationContextHelper;
import com.channel.reader.ChannelReader;
import com.example.userlib.entity.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 当前登录用户：与 app 共用一份登录（SpManager 的登录资料与 isLogin、ChatApp.consumer_id），
 * 登录、修改资料、刷新都走 DataPresenter。登记的 DestroyCallback 说页面已销毁时不再回调。
 */
public class UserSession {
    private static final Gson GSON = new Gson();
    /**
     * One callback for the whole class; each addDestroyCallback replaces the previous one.
     */
    private static DestroyCallback destroyCallback;

    private static JsonObject json() {
        // Parsed fresh on every call, so callers get a new object they may change without touching
        // storage; nothing is written until save().
        return GSON.fromJson(SpManager.getInstance().getIsLogin() ? SpManager.getInstance().getLogin() : "{}", JsonObject.class);
    }

    static UserInfo.CustomerBean user() {
        return GSON.fromJson(json(), UserInfo.CustomerBean.class);
    }

    private static String get(String key) {
        JsonElement e = json().get(key);
        // Missing keys and JSON nulls both come back as an empty string.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** 把服务器返回的字段并入 app 的登录资料；null 表示退出（同 app 的退出：游客 id） */
    private static void save(JsonObject data) {
        // With the login flag off this starts from "{}", so no earlier fields are carried over.
        JsonObject user = json();
        if (data != null) {
            // Server fields overwrite stored ones with the same key; keys the server omits keep
            // their old values.
            for (Map.Entry<String, JsonElement> e : data.entrySet()) user.add(e.getKey(), e.getValue());
            SpManager.getInstance().keepLogin(user.toString());
        }
        // The flag must be set before the next line, because getUserId reads through json(), which
        // sees the stored login only while the flag is true.
        SpManager.getInstance().keepIsLogin(data != null);
        // Example: after a logout consumer_id becomes one of two fixed guest ids, picked by
        // ChatApp.isTest. After a save it becomes the merged consumer_id, or "" if there is none.
        ChatApp.consumer_id = data != null ? getUserId() : ChatApp.isTest ? "PLA00019" : "PLA00006";
    }

    private static boolean alive() {
        // With no callback registered, replies are always delivered.
        return destroyCallback == null || !destroyCallback.isDestroy();
    }

    /** POST 到 path，成功时把 data 并入资料（登录时换成新用户的），回调 ok(msg)/failed(msg) */
    private static void post(Context context, String path, Map<String, Object> params, boolean store, Callback cb) {
        DataPresenter.create().request(context, path, params, new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccessful(JsonObject data) {
                // Storage changes only when store is set and the reply holds a JSON object under
                // "data"; the callback runs either way.
                if (store && data.get("data") != null && data.get("data").isJsonObject()) {
                    // Clearing the flag first makes save() start from an empty object, so a login
                    // replaces the previous user's fields instead of merging into them.
                    if (path.equals("base/login")) SpManager.getInstance().keepIsLogin(false);
                    save(data.getAsJsonObject("data"));
                }
                // Storage is updated before this check, so a destroyed page still gets the saved
                // data but not the callback. The message comes from the top-level "msg", or is
                // empty.
                if (alive()) cb.done(true, data.has("msg") ? data.get("msg").getAsString() : "");
            }

            @Override
            public void onFailed(String msg) {
                if (alive()) cb.done(false, msg);
            }
        });
    }

    private interface Callback {
        void done(boolean ok, String msg);
    }

    public static String getUserId() {
        return get("consumer_id");
    }

    public static String getConsumerId() {
        return getUserId();
    }

    public static String getCustomerId() {
        return getUserId();
    }

    public static String getChannel() {
        String c = ChannelReader.getChannel(AppclicationContextHelper.getApplicationContext());
        return c == null ? "" : c;
    }

    public static String getPhone() {
        return get("phone");
    }

    public static String getNickName() {
        return get("nick_name");
    }

    public static String getNickname() {
        return getNickName();
    }

    public static String getAvatar() {
        return get("portrait");
    }

    public static String getAvatarUrl() {
        return getAvatar();
    }

    public static String getHeadUrl() {
        return getAvatar();
    }

    public static String getHeadPortrait() {
        return getAvatar();
    }

    public static String getSex() {
        return get("sex");
    }

    public static String getAge() {
        return get("age");
    }

    public static String getCity() {
        return get("city");
    }

    public static String getAddress() {
        return getCity();
    }

    public static String getIntroduction() {
        return get("info");
    }

    public static String getSignName() {
        return getIntroduction();
    }

    public static String getFollowCount() {
        return get("focus");
    }

    public static String getFansCount() {
        return get("fans");
    }

    public static String getLikeCount() {
        return get("tfabulous");
    }

    public static String getCoinCount() {
        return get("coin");
    }

    public static String getVipState() {
        return get("vip");
    }

    public static String getDiscountState() {
        return getVipState();
    }

    public static String getVipExpireDate() {
        return get("v_time");
    }

    public static String getShareId() {
        return get("yq_code");
    }

    public static String getShareUrl() {
        return getShareId();
    }

    public static String getWeixinUid() {
        return get("union_id");
    }

    public static String getWxName() {
        return get("wx_account");
    }

    public static String getZfbAccount() {
        return get("ali_account");
    }

    public static boolean isLogin() {
        // Logged in means the stored JSON has a non-empty consumer_id. With the flag off json()
        // reads "{}", so this is false.
        return !TextUtils.isEmpty(getUserId());
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static boolean logout() {
        // save(null) clears the flag and sets the guest id. The stored login text stays but is
        // ignored while the flag is off.
        save(null);
        return true;
    }

    public static boolean clearLoginState() {
        return logout();
    }

    /** 交给 app 的页面前调用；登录本就是 app 的登录，无须清除 */
    public static void clearSessionForExternal() {
    }

    public static void loginByPhone(Context context, String phone, String inviteCode, LoginCallback cb) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("phone", phone);
        p.put("yqCode", inviteCode);
        login(context, p, cb);
    }

    public static void loginByWx(Context context, String nickName, String unionId, String phone, String iconUrl, String channel, LoginCallback cb) {
        // The channel argument is not sent and the invite code is empty; login() adds the channel
        // from getChannel().
        loginByWechat(context, nickName, unionId, phone, iconUrl, "", cb);
    }

    public static void loginByWechat(Context context, String nickName, String unionId, String phone, String iconUrl, String inviteCode, LoginCallback cb) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("nickName", nickName);
        p.put("unionId", unionId);
        p.put("phone", phone);
        p.put("portrait", iconUrl);
        p.put("yqCode", inviteCode);
        login(context, p, cb);
    }

    private static void login(Context context, HashMap<String, Object> p, LoginCallback cb) {
        // Every login carries the build channel, which is empty when ChannelReader finds none.
        p.put("channel", getChannel());
        post(context, "base/login", p, true, (ok, msg) -> {
            if (ok) cb.onSuccess(msg);
            else cb.onFailure(msg);
        });
    }

    public static void updateUserInfo(Context context, String id, String nickName, String sex, String age, String city, String info, UpdateCallback cb) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("consumerId", id);
        p.put("nickName", nickName);
        p.put("sex", sex);
        p.put("age", age);
        p.put("city", city);
        p.put("info", info);
        update(context, "consumer/uptUserInfo", p, cb);
    }

    public static void updateNickName(Context context, String id, String nickName, String sex, String age, String city, String info, UpdateListener cb) {
        updateUserInfo(context, id, nickName, sex, age, city, info, cb);
    }

    public static void updatePhone(Context context, String id, String phone, UpdateCallback cb) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("consumerId", id);
        p.put("phone", phone);
        // store is false, so the reply's data is not merged; only the new phone is written locally
        // on success.
        post(context, "consumer/bindPhone", p, false, (ok, msg) -> {
            if (ok) {
                JsonObject bound = new JsonObject();
                bound.addProperty("phone", phone);
                // This runs inside the post callback, which is skipped for a destroyed page, so in
                // that case the phone is not saved locally either.
                save(bound);
                cb.updateSuccess(msg);
            } else cb.updateFailed(msg);
        });
    }

    private static void update(Context context, String path, HashMap<String, Object> p, UpdateCallback cb) {
        // store is false, so the stored profile keeps its old values until a call with store set,
        // such as refreshUserInfo, merges new ones.
        post(context, path, p, false, (ok, msg) -> {
            if (ok) cb.updateSuccess(msg);
            else cb.updateFailed(msg);
        });
    }

    /** 从服务器重新取当前用户资料 */
    public static void refreshUserInfo(Context context, UserCallback<UserInfo> cb) {
        HashMap<String, Object> p = new HashMap<>();
        // Sends the current consumer_id, which is "" when logged out.
        p.put("consumerId", getUserId());
        post(context, "consumer/get", p, true, (ok, msg) -> {
            if (!ok) {
                cb.onFailed(msg);
                return;
            }
            UserInfo info = new UserInfo();
            // The result is built locally: state is always "1", and customer is read back from the
            // storage just merged, not taken from the reply.
            info.setState("1");
            info.setMsg(msg);
            info.setCustomer(user());
            cb.onSuccessful(info);
        });
    }

    public static void onEvent(Context context, String event) {
        // trackEvent, recordEvent, setSource and onWechatNotInstalled all forward here.
        MobclickAgent.onEvent(context, event);
    }

    public static void trackEvent(Context context, String event) {
        onEvent(context, event);
    }

    public static void recordEvent(Context context, String event) {
        onEvent(context, event);
    }

    public static void setSource(Context context, String event) {
        onEvent(context, event);
    }

    public static void onWechatNotInstalled() {
        onEvent(AppclicationContextHelper.getApplicationContext(), "wechat_not_installed");
    }

    public static void addDestroyCallback(DestroyCallback callback) {
        // Passing null restores the always-deliver behaviour of alive().
        destroyCallback = callback;
    }

    public interface LoginCallback {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    public interface UpdateCallback {
        void updateSuccess(String msg);

        void updateFailed(String msg);
    }

    public interface UpdateListener extends UpdateCallback {
    }

    public interface UserCallback<T> {
        void onSuccessful(T data);

        void onFailed(String msg);
    }

    public interface UserInfoListener<T> extends UserCallback<T> {
    }
}

/*
 * Holds the signed-in user. loginIn stores the login entity as JSON, plus a logged-in flag,
 * through SpManager, and getUserInfo parses that JSON back on each call. logout calls AppManager's
 * finishAllActivity before clearing the flag, while signOutLogout only clears it. init must run
 * before getInstance.
 */
package com.tordato.sixsixpunchcard.common;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.me.PersonalDataEntity;
import com.google.gson.Gson;

/**
 * 登录工具类
 */
public class LoginManager {
    private final SharedPreferences sharedPreferences;

    private PersonalDataEntity personalDataEntity;

    public LoginManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private static LoginManager INSTANCE;

    public static void init(SharedPreferences sharedPreferences) {
        // Each call replaces the instance, and until the first call getInstance returns null.
        INSTANCE = new LoginManager(sharedPreferences);
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * 登录
     */
    public void loginIn(LoginEntity loginModel) {

        SpManager.getInstance().keepLogin(new Gson().toJson(loginModel));
        SpManager.getInstance().keepIsLogin(true);
    }

    /**
     * 退出登录
     */
    public void logout() {
        AppManager.getAppManager().finishAllActivity();
        SpManager.getInstance().keepIsLogin(false);
    }
    
    /**注销用户退出登录**/
    public void signOutLogout() {
        SpManager.getInstance().keepIsLogin(false);
    }

    private Gson gson;

    /**
     * Sets the cached user from the given JSON, or clears it on null or empty input, without
     * touching preferences.
     */
    public void notifyUser(String user) {
        if (gson == null)
            gson = new Gson();
        if (!TextUtils.isEmpty(user)) {
            customerBean = gson.fromJson(user, LoginEntity.class);
        } else {
            customerBean = null;
        }
    }

    private LoginEntity customerBean;

    public LoginEntity getUserInfo() {
        String login = SpManager.getInstance().getLogin();
        if (!TextUtils.isEmpty(login)) {
            if (gson == null)
                gson = new Gson();
            // Stored JSON, when present, overrides the cache; otherwise the last cached value,
            // possibly null, is returned.
            customerBean = gson.fromJson(login, LoginEntity.class);
        }
        return customerBean;
    }

}

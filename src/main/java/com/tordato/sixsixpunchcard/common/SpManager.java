/*
 * Wraps one SharedPreferences instance to persist three values: a hint flag, a logged-in flag and
 * the login JSON. Writes use apply, so they reach memory at once and disk asynchronously. Reads
 * default to false or to an empty string. init must be called before getInstance, which otherwise
 * returns null.
 */
package com.tordato.sixsixpunchcard.common;

import android.content.SharedPreferences;

public class SpManager {

    /**是否提示**/
    private static final String SP_KEY_IS_HINT = "isHint";
    /**
     * 是否登录
     **/
    private static final String SP_KEY_IS_LOGIN = "isLogin";
    /**
     * 登录信息
     **/
    private static final String SP_KEY_LOGIN = "login";

    private final SharedPreferences sharedPreferences;

    private SpManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private static SpManager INSTANCE;

    public static void init(SharedPreferences sharedPreferences) {
        // Each call replaces the instance, so code holding the old one keeps using the previous
        // preferences.
        INSTANCE = new SpManager(sharedPreferences);
    }

    public static SpManager getInstance() {
        return INSTANCE;
    }

    /**是否提示**/
    public void keepIsHint(boolean isHint) {
        sharedPreferences.edit().putBoolean(SP_KEY_IS_HINT, isHint).apply();
    }
    public boolean getIsHint() {
        return sharedPreferences.getBoolean(SP_KEY_IS_HINT, false);
    }


    public void keepIsLogin(boolean login) {
        sharedPreferences.edit().putBoolean(SP_KEY_IS_LOGIN, login).apply();
    }

    public boolean getIsLogin() {
        return sharedPreferences.getBoolean(SP_KEY_IS_LOGIN, false);
    }
    public void keepLogin(String login) {
        sharedPreferences.edit().putString(SP_KEY_LOGIN, login).apply();
    }

    public String getLogin() {
        return sharedPreferences.getString(SP_KEY_LOGIN, "");
    }
}

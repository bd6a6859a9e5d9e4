/*
 * Each call re-reads the stored login through UserSession, so nothing is cached here.
 * getConsumerId returns an empty string when logged out.
 */
package com.example.userlib;

/** 当前用户资料的几个静态读取(余额、用户 id、提现账户)，取自 UserSession 保存的资料 */
public class UserInfo {
    public static String getBalance() {
        return UserSession.user().getBalance();
    }

    public static String getConsumerId() {
        return UserSession.getConsumerId();
    }

    public static String getAccount() {
        return UserSession.user().getAli_account();
    }
}

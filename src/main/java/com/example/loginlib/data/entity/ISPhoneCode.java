/*
 * Answer bean with state and msg strings; nothing in it assigns them.
 */
package com.example.loginlib.data.entity;

public class ISPhoneCode {
    private String state, msg;

    public String getState() { return state; }
    public String getMsg() { return msg; }
}

/*
 * String-only data holder. The getters for yq_count, yq_code, yqCode, orderno and tId map null or
 * empty values to an empty string through TextUtils.isEmpty. getMsg and getState return the stored
 * value unchanged, so those two can still yield null.
 */
package com.example.libown.data.entity.user;

import android.text.TextUtils;

public class UserIdea {
    private String msg;
    private String tId;
    private String orderno;
    /**
     * yqCode and yq_code are separate fields with their own accessors, so setting one leaves the
     * other unchanged.
     */
    private String yqCode;
    private String yq_code;
    private String yq_count;
    private String state;

    public String getYq_count() {
        // TextUtils.isEmpty is true for both null and a length of 0, so an unset count reads as an
        // empty string, not "0".
        return TextUtils.isEmpty(yq_count)?"":yq_count;
    }

    public void setYq_count(String yq_count) {
        this.yq_count = yq_count;
    }

    public String getYq_code() {
        return TextUtils.isEmpty(yq_code)?"":yq_code;
    }

    public void setYq_code(String yq_code) {
        this.yq_code = yq_code;
    }

    public String getYqCode() {
        return TextUtils.isEmpty(yqCode)?"":yqCode;
    }

    public void setYqCode(String yqCode) {
        this.yqCode = yqCode;
    }
    public String getOrderno() {
        return TextUtils.isEmpty(orderno)?"":orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public String gettId() {
        return TextUtils.isEmpty(tId)?"":tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

/*
 * Holds state, message and data strings along with several code and id strings. The getters for
 * data, yq_count, yq_code, yqCode, orderno and tId return "" in place of null or empty. getMsg and
 * getState return the raw value and may be null. Unlike most of the other entities shown, it does
 * not implement Serializable.
 */
package com.tordato.sixsixpunchcard.model.entity.targetdetails;

import android.text.TextUtils;

public class UseHolidayEntity {
    private String  state;
    private String  msg;
    private String  data;
    private String      yq_count;
    /**
     * yq_code and yqCode are two separate fields with separate accessors, so setting one leaves
     * the other unchanged.
     */
    private String      yq_code;
    private String yqCode;
    private String orderno;
    /**
     * Its accessors keep the lower-case t, as gettId and settId.
     */
    private String tId;

    public String getData() {
        // TextUtils.isEmpty treats null and "" alike, so this returns "" for both.
        return TextUtils.isEmpty(data) ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getYq_count() {
        return TextUtils.isEmpty(yq_count) ? "" : yq_count;
    }

    public void setYq_count(String yq_count) {
        this.yq_count = yq_count;
    }


    public String getYq_code() {
        return TextUtils.isEmpty(yq_code) ? "" : yq_code;
    }

    public void setYq_code(String yq_code) {
        this.yq_code = yq_code;
    }

    public String getYqCode() {
        return TextUtils.isEmpty(yqCode) ? "" : yqCode;
    }

    public void setYqCode(String yqCode) {
        this.yqCode = yqCode;
    }

    public String getOrderno() {
        return TextUtils.isEmpty(orderno) ? "" : orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String gettId() {
        return TextUtils.isEmpty(tId) ? "" : tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    /**
     * Not empty-checked, so it returns null when msg was never set.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Not empty-checked, so it returns null when state was never set.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

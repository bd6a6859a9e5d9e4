/*
 * Holds the data for one payment order: an order URL, a price, a discounted price, a title, and
 * many optional string fields, plus a map of extra parameters. The string getters for the optional
 * fields return "" in place of null or empty, but getOrderUrl and getTitle return the stored value
 * unchanged. The params map starts empty and is filled one entry at a time through addNetParam, or
 * replaced as a whole by setParams. The class extends JsonTool.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import android.text.TextUtils;

import com.android.utils.json.JsonTool;

import java.util.HashMap;

public class PayTxInfo extends JsonTool {
    private String orderUrl;
    private String grateful;
    private String desc;
    private String bet;
    private String titleTwo;

    /**
     * Starts as an empty map so addNetParam works without setParams being called first; after
     * setParams(null), addNetParam would throw NullPointerException.
     */
    private HashMap<String, Object> params = new HashMap<>();
    private String tDays;
    private String holiday;
    private String startTime;
    private String type;
    private String reminderTime;
    private String tag;

    private String attendanceTime;
    private String days;

    private String orderNum;
    private double price;
    private double discount;
    private String title;

    private boolean isPayState;
    private int bannerId;
    private int payType;
    private String tid;

    /**
     * Takes a separate discounted price, e.g. price 19.9 with discount 9.9.
     */
    public PayTxInfo(String orderUrl, double price, double discount, String title) {
        this.orderUrl = orderUrl;
        this.price = price;
        this.discount = discount;
        this.title = title;
    }

    /**
     * Sets discount equal to price, so there is no reduction: price 9.9 gives discount 9.9.
     */
    public PayTxInfo(String orderUrl, double price, String title) {
        this.orderUrl = orderUrl;
        this.price = price;
        this.discount = price;
        this.title = title;
    }

    public String getTid() {
        // TextUtils.isEmpty is true for both null and "", so this getter returns "" rather than
        // null, and the same holds for every getter written this way in the class.
        return TextUtils.isEmpty(tid) ? "" : tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later addNetParam calls write into that same
     * map.
     */
    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public String getTitleTwo() {
        return TextUtils.isEmpty(titleTwo) ? "" : titleTwo;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc) ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBet() {
        return TextUtils.isEmpty(bet) ? "" : bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public String getGrateful() {
        return TextUtils.isEmpty(grateful) ? "" : grateful;
    }

    public void setGrateful(String grateful) {
        this.grateful = grateful;
    }

    /**
     * The getter and setter names keep the field's lower-case t, as gettDays and settDays.
     */
    public String gettDays() {
        return TextUtils.isEmpty(tDays) ? "" : tDays;
    }

    public void settDays(String tDays) {
        this.tDays = tDays;
    }

    public String getHoliday() {
        return TextUtils.isEmpty(holiday) ? "" : holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getStartTime() {
        return TextUtils.isEmpty(startTime) ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReminderTime() {
        return TextUtils.isEmpty(reminderTime) ? "" : reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getTag() {
        return TextUtils.isEmpty(tag) ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAttendanceTime() {
        return TextUtils.isEmpty(attendanceTime) ? "" : attendanceTime;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public String getDays() {
        return TextUtils.isEmpty(days) ? "" : days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getOrderNum() {
        return TextUtils.isEmpty(orderNum) ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getBannerId() {
        return bannerId;
    }

    /**
     * The field is named isPayState and its setter is setPayState, so both spellings refer to the
     * same flag.
     */
    public boolean isPayState() {
        return isPayState;
    }


    public void setPayState(boolean payState) {
        isPayState = payState;
    }


    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Returns the live map, so changes made by the caller are seen by this object.
     */
    public HashMap<String, Object> getParams() {
        return params;
    }

    /**
     * Uses HashMap put, so a repeated key replaces the earlier value, e.g. adding "id"→1 then
     * "id"→2 leaves 2.
     */
    public void addNetParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Unlike the empty-checked string getters above, this can return null.
     */
    public String getOrderUrl() {
        return orderUrl;
    }

    public void setOrderUrl(String orderUrl) {
        this.orderUrl = orderUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Like getOrderUrl, this is not empty-checked and may return null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

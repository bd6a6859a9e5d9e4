/*
 * Describes one payment to be placed: an order URL, a price and discount, a title, a map of extra
 * request parameters built up with addNetParam, and many optional display and activity fields. The
 * constructors that take a URL fix the order details, while the no-argument one leaves them for
 * setters to fill. Most String getters go through TextUtils.isEmpty and return an empty string in
 * place of null or empty, so callers can concatenate them directly. getAmount, getRecipient,
 * getOrderType, getOrderUrl and getTitle return the raw field and may give null.
 */
package com.tordato.sixsixpunchcard.model.entity;

import android.text.TextUtils;

import java.util.HashMap;

public class PayInfo {
    /**
     * 对应隐私扫码收款方
     */
    private String recipient;
    /**
     * 对应隐私扫码  助力目标ID
     */
    private int targetId;
    /**
     *  对应隐私扫码 订单类型
     */
    private String orderType;
    private String tag;
    private double price;
    private double discount;
    private int payType;
    private int bannerId;
    private String orderUrl;
    private String title;


    /**
     * The field is named isPayState, but its accessors are isPayState and setPayState.
     */
    private boolean isPayState;

    private String days;
    private String orderNum;

    private  String desc;

    private String tid;
    /**
     * Starts as an empty HashMap, so addNetParam works on a fresh instance without setParams being
     * called first.
     */
    private HashMap<String,Object> params = new HashMap<>();
    private String titleTwo;

    private String type;
    private String startTime;//活动开始时间
    private String holiday;
    private String tDays;
    private String grateful;
    private String bet;

    private String attendanceTime;//活动截止时间

    private String reminderTime;//提醒时间
    
    /**
     * amount is a String kept apart from the double price and discount; nothing here converts
     * between them.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    private String amount;

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so an unset tid comes back as
     * an empty string, never null.
     */
    public String getTid() {
        return TextUtils.isEmpty(tid) ? "" : tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Replaces the map rather than merging, so params added earlier are dropped; a null argument
     * makes later addNetParam calls throw NullPointerException.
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
     * The accessor names follow the tDays field, giving gettDays and settDays.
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

    public String  getDays() {
        return TextUtils.isEmpty(days)?"":days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getOrderNum() {

        return TextUtils.isEmpty(orderNum)?"":orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getBannerId() {
        return bannerId;
    }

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
     * Leaves orderUrl and title null and price, discount, payType, bannerId and targetId at 0.
     */
    public PayInfo() {
    }

    /**
     * Returns the live map, not a copy, so entries put through the result are the same ones
     * addNetParam adds to.
     */
    public HashMap<String ,Object> getParams() {
        return params;
    }

    /**
     * Puts into the current map; a repeated key overwrites the earlier value, since HashMap keeps
     * one value per key.
     */
    public void addNetParam(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Sets the order URL, price, discount and title; all other fields keep their defaults and
     * params stays an empty map.
     */
    public PayInfo(String orderUrl, double price, double discount, String title) {
        this.orderUrl = orderUrl;
        this.price = price;
        this.discount = discount;
        this.title = title;
    }

    /**
     * With no separate discount, discount is set to price: PayInfo(url, 9.9, title) yields price
     * 9.9 and discount 9.9.
     */
    public PayInfo(String orderUrl, double price, String title) {
        this.orderUrl = orderUrl;
        this.price = price;
        this.discount = price;
        this.title = title;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds the data for one payment order: the order URL, price, discount, title, payment type,
 * banner id, order number and paid flag, plus a map of extra request parameters. Callers build it
 * through one of two constructors, fill the other fields with setters, and add extra parameters
 * one at a time through addNetParam.
 */
package com.example.paylib.pay.data.entity;

import android.text.TextUtils;

import com.android.utils.json.JsonTool;

import java.util.HashMap;

public class PayInfo extends JsonTool {
    private String orderNum;//订单编号
    private String orderUrl;
    private int bannerId;
    private double price;
    private double discount;
    private String title;
    private int payType;
    private boolean isPayState;
    /**
     * Created with the object, so addNetParam never meets a null map; getParams hands out this
     * same map, so anything the caller puts into the returned map also lands here.
     */
    private HashMap<String, Object> params = new HashMap<String, Object>();
    public PayInfo(String orderUrl, double price, double discount, String title) {
        this.orderUrl = orderUrl;
        this.price = price;
        this.discount = discount;
        this.title = title;
    }

    /**
     * No separate discount is given, so discount is set equal to price; for example, a price of
     * 9.9 gives a discount of 9.9.
     */
    public PayInfo(String orderUrl, double price, String title) {
        this.orderUrl = orderUrl;
        this.price = price;
        this.discount = price;
        this.title = title;
    }

    public String getOrderNum() {
        // TextUtils.isEmpty is true for both null and "", so callers get "" instead of null while
        // no order number has been set.
        return TextUtils.isEmpty(orderNum) ? "" : orderNum;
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

    public HashMap<String, Object> getParams() {
        return params;
    }

    /**
     * Uses HashMap.put, so a second call with the same key replaces the earlier value.
     */
    public void addNetParam(String key, Object value) {
        params.put(key, value);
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

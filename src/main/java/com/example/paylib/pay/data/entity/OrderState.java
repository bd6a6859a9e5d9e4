/*
 * Order status answer from spay/getTargetPayStatus: state, orderstate and msg, all read-only
 * strings.
 */
package com.example.paylib.pay.data.entity;

public class OrderState {
    private String state, orderstate, msg;

    public String getState() { return state; }
    public String getOrderstate() { return orderstate; }
    public String getMsg() { return msg; }
}

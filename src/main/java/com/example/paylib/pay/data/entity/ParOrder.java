/*
 * Order answer that requestOrder parses: state, orderno, nameId, aliorderno and msg, read-only
 * strings with no setters.
 */
package com.example.paylib.pay.data.entity;

public class ParOrder {
    private String state, orderno, nameId, aliorderno, msg;

    public String getState() { return state; }
    public String getOrderno() { return orderno; }
    public String getNameId() { return nameId; }
    public String getAliorderno() { return aliorderno; }
    public String getMsg() { return msg; }
}

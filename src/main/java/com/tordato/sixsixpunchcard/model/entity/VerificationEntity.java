/*
 * Carries a response message and an int state, read-only, which default to null and 0.
 */
package com.tordato.sixsixpunchcard.model.entity;

public class VerificationEntity {
    private String msg;
    private int state;

    public String getMsg() {
        return msg;
    }
    public int getState() {
        return state;
    }
}

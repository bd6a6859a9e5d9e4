/*
 * Holds state, message and data as strings with getters only; with no setters or constructor, each
 * getter returns null until the fields are filled directly.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class TransferApplyEntity implements Serializable {


    private String state;
    private String msg;
    private String data;

    public String getState() {
        return state;
    }


    public String getMsg() {
        return msg;
    }


    public String getData() {
        return data;
    }

}

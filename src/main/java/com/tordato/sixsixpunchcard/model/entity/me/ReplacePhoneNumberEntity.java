/*
 * Holds an int state and a message with getters only; nothing here sets them, so they stay 0 and
 * null unless the fields are filled directly.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class ReplacePhoneNumberEntity implements Serializable {

    private int state;
    private String msg;

    public int getState() {
        return state;
    }


    public String getMsg() {
        return msg;
    }

}

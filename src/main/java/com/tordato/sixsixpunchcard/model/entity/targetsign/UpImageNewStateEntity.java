/*
 * Read-only serializable result holding an int state, a message and a data string, with getters
 * only.
 */
package com.tordato.sixsixpunchcard.model.entity.targetsign;

import java.io.Serializable;

public class UpImageNewStateEntity implements Serializable {
    private int state;
    private String msg;
    private String data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

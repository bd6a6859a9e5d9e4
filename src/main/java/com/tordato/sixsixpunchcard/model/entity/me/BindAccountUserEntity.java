/*
 * Read-only state code and msg pair; state reads 0 and msg null when the source omits them.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class BindAccountUserEntity implements Serializable {
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}

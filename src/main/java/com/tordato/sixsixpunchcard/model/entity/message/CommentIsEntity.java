/*
 * Holds an int state, a message and an int follow status with getters only; without setters they
 * stay 0 or null unless the fields are filled directly.
 */
package com.tordato.sixsixpunchcard.model.entity.message;

import java.io.Serializable;

public class CommentIsEntity implements Serializable {


    private int state;
    private String msg;
    private int follow_status;

    public int getState() {
        return state;
    }


    public String getMsg() {
        return msg;
    }

    public int getFollow_status() {
        return follow_status;
    }

}

/*
 * Serializable upload result with a message, an image name, an int named complete_coin_task and an
 * int state, each with a getter and a setter.
 */
package com.tordato.sixsixpunchcard.model.entity.targetsign;

import java.io.Serializable;

public class UpImageStateEntity implements Serializable {
    private String msg;
    private String imageName;
    /**
     * Both ints read 0 when never set, since primitives cannot be null.
     */
    private int complete_coin_task;
    private int state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getComplete_coin_task() {
        return complete_coin_task;
    }

    public void setComplete_coin_task(int complete_coin_task) {
        this.complete_coin_task = complete_coin_task;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

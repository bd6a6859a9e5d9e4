package com.example.libown.data.entity.user;

/**
 * Holds a state and a message, both strings, through getters only.
 */
public class UpPictureState {
    private String state, msg;

    public String getState() { return state; }
    public String getMsg() { return msg; }
}

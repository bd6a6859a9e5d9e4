/*
 * Holds a coin page response: a total coin count, several int counters, two progress values stored
 * as Strings, and a new-user flag, all read-only. state and msg sit alongside these, and their
 * getters are at the end of the class.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class CoinPageInfoEntity implements Serializable {

    /**
     * state : 1
     * msg :
     * wszl : 0
     * total_coin : 444
     * qd : 5
     * plmb : 2
     * dkmb : 3
     * cjmb : 3
     * wgmb : 1
     * gather_process : 0
     * new_consumer : true
     * comment_process : 0
     */

    private int state;
    private String msg;
    private int wszl;
    private int total_coin;
    private int qd;
    private int plmb;
    private int dkmb;
    private int cjmb;
    private int wgmb;
    /**
     * gather_process and comment_process are Strings while the other counters are ints, so they
     * need parsing before any numeric use.
     */
    private String gather_process;
    /**
     * Defaults to false when never set, so a missing value reads as not a new user.
     */
    private boolean new_consumer;
    private String comment_process;

    public int getTotal_coin() {
        return total_coin;
    }

    public int getWgmb() {
        return wgmb;
    }

    public int getCjmb() {
        return cjmb;
    }

    public int getQd() {
        return qd;
    }

    public int getDkmb() {
        return dkmb;
    }

    public int getPlmb() {
        return plmb;
    }

    public String getComment_process() {
        return comment_process;
    }

    public boolean isNew_consumer() {
        return new_consumer;
    }

    public String getGather_process() {
        return gather_process;
    }

    public int getWszl() {
        return wszl;
    }

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Holds an account balance response: state, msg and status codes, a balance, and paired amounts
 * under wx_ and zfb_ prefixes, all exposed through getters only. The pairs differ in type:
 * wx_total_amount and wx_bet are double while zfb_total_amount and zfb_bet are int, so code that
 * treats the two prefixes alike must convert between them. state and status are separate ints, and
 * supervisor has a field and a getter but no key in the sample comment.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class BalanceInfoEntity implements Serializable {


    /**
     * state : 1
     * msg :
     * reward : 0
     * wx_total_amount : 0.00
     * wx_bet : 0.00
     * wx_activity_gold : 800
     * zfb_bet : 0
     * zfb_activity_gold : 0
     * balance : 0.01
     * zfb_grateful : 0
     * wx_grateful : 0
     * gather : 0
     * transfer_total_amount : 0
     * wx_transfer_total_amount : 0.00
     * zfb_total_amount : 0
     * activity_bonus : 0
     * status : 1
     */
    private int zfb_total_amount;
    private int zfb_bet;
    private int zfb_grateful;
    /**
     * A double, so fractional amounts are kept. Values that are never set read as 0.0.
     */
    private double gather;
    private int supervisor;
    private int state;
    private String msg;
    private int wx_grateful;
    private int reward;
    private double wx_total_amount;
    private double wx_bet;
    private int wx_activity_gold;
    private int zfb_activity_gold;
    /**
     * A double, so decimal amounts such as 0.01 are stored as binary floating point. Exact sums or
     * equality checks need rounding or BigDecimal.
     */
    private double balance;
    private double transfer_total_amount;
    private double wx_transfer_total_amount;
    /**
     * A String even though the sample shows a number, so it must be parsed before any arithmetic.
     */
    private String activity_bonus;
    private int status;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public int getReward() {
        return reward;
    }

    public double getTransfer_total_amount() {
        return transfer_total_amount;
    }

    public int getZfb_total_amount() {
        return zfb_total_amount;
    }

    public double getWx_transfer_total_amount() {
        return wx_transfer_total_amount;
    }

    public double getWx_total_amount() {
        return wx_total_amount;
    }

    public double getWx_bet() {
        return wx_bet;
    }

    public double getGather() {
        return gather;
    }

    public int getWx_grateful() {
        return wx_grateful;
    }

    public int getZfb_bet() {
        return zfb_bet;
    }

    public int getZfb_activity_gold() {
        return zfb_activity_gold;
    }

    public double getBalance() {
        return balance;
    }

    public int getZfb_grateful() {
        return zfb_grateful;
    }

    public int getSupervisor() {
        return supervisor;
    }

    public int getWx_activity_gold() {
        return wx_activity_gold;
    }

    public String getActivity_bonus() {
        return activity_bonus;
    }

    public int getStatus() {
        return status;
    }
}

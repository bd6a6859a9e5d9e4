/*
 * Read-only snapshot of one consumer's profile fields, balance, counters such as
 * follow_total_count and target_total_count, VIP state and a signIn flag. balance and v_time are
 * Strings while the counts are ints, and the nested GradeListBean has no members at all.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class MeUserInfoEntity implements Serializable {
    private String portrait;
    private String nick_name;
    private String consumer_id;
    private String customer_service;
    private String v_time;
    private String balance;
    private int sex;
    private int follow_total_count;
    private int followed_total_count;
    private int gather_consumer_total_count;
    private int target_total_count;
    private int vip_days_remaining;
    /**
     * Reads false when absent from the source.
     */
    private boolean signIn;
    /**
     * vip is a boolean here, while PersonalDataEntity keeps vip as an int, so code that reads both
     * must convert; vip_days_remaining is stored independently of this flag.
     */
    private boolean vip;

    public String getPortrait() {
        return portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public String getV_time() {
        return v_time;
    }

    public String getBalance() {
        return balance;
    }

    public int getSex() {
        return sex;
    }

    public int getFollow_total_count() {
        return follow_total_count;
    }

    public int getFollowed_total_count() {
        return followed_total_count;
    }

    public int getGather_consumer_total_count() {
        return gather_consumer_total_count;
    }

    public int getTarget_total_count() {
        return target_total_count;
    }

    public int getVip_days_remaining() {
        return vip_days_remaining;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Empty nested type; mapping into it keeps nothing.
     */
    public static class GradeListBean implements Serializable {
    }
}

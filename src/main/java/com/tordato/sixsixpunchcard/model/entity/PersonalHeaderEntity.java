/*
 * Header data for a user's profile page, exposed through getters. blacklist is the one field that
 * also has a setter, so it is the only value code can change on an existing instance without
 * reflection. Counts such as follow_total_count and target_total_count are Strings rather than
 * ints, so callers parse them before any arithmetic.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class PersonalHeaderEntity implements Serializable {

    /**
     * portrait : 头像
     * followed_total_count : 被关注总数
     * consumer_id : 消费者id
     * follow_total_count : 关注总数
     * target_total_count : 目标总数
     * gather_consumer_total_count : 用户索要金币列表总数
     */

    private String portrait;
    private String followed_total_count;
    private String consumer_id;
    private String follow_total_count;
    private String target_total_count;
    private String gather_consumer_total_count;
    /**
     * follow_count is a String flag, so compare it as text such as 1, not as a number.
     * follow_status is a separate int, and nothing here links the two.
     */
    private String follow_count;//用户是否已经关注（1：关注）
    private String nick_name;
    private String id;//粉丝id
    private String birthday;
    private String city;
    private int vip;//年轮用户
    private int follow_status;
    private int sex;

    /**
     * age is a String here, so it can be null or non-numeric and must be parsed before use as a
     * number.
     */
    private String age;
    private String info;
    private int blacklist;
    private String identity;
    private String tag;

    private String followed_count;
    /**
     * An int that starts at 0, so an instance that never received it reads as someone else's page.
     */
    private int oneself;//1表示当前查看自己主页

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getSex() {
        return sex;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getFollowed_count() {

        return followed_count;
    }

    public String getFollowed_total_count() {
        return followed_total_count;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public String getFollow_total_count() {
        return follow_total_count;
    }

    public String getTarget_total_count() {
        return target_total_count;
    }

    public String getGather_consumer_total_count() {
        return gather_consumer_total_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getId() {
        return id;
    }

    public String getAge() {
        return age;
    }

    public String getInfo() {
        return info;
    }

    public int getBlacklist() {
        return blacklist;
    }

    public void setBlacklist(int blacklist) {
        this.blacklist = blacklist;
    }

    public String getIdentity() {
        return identity;
    }

    public String getTag() {
        return tag;
    }

    public int getVip() {
        return vip;
    }

    public int getOneself() {
        return oneself;
    }
}

/*
 * Read-only profile record for one consumer: identity, birthday, city, info, tag, nick_name,
 * portrait, v_time, sex, age, vip and vip_days_remaining. age is a stored int and is not derived
 * from birthday here, so the two can disagree.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class PersonalDataEntity implements Serializable {
    private String consumer_id;
    private String tag;
    private String identity;
    private String birthday;
    private String portrait;
    private String nick_name;
    private String city;
    private String info;
    private String v_time;
    private int sex;
    /**
     * Reads 0 when absent, which is indistinguishable here from a real 0.
     */
    private int age;
    /**
     * An int here, unlike the boolean vip in MeUserInfoEntity.
     */
    private int vip;
    private int vip_days_remaining;

    public String getConsumer_id() {
        return consumer_id;
    }

    public String getTag() {
        return tag;
    }

    public String getIdentity() {
        return identity;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getCity() {
        return city;
    }

    public String getInfo() {
        return info;
    }

    public String getV_time() {
        return v_time;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getVip() {
        return vip;
    }

    public int getVip_days_remaining() {
        return vip_days_remaining;
    }
}

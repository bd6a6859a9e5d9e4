/*
 * Holds a state code and one user record; every profile value, age included, is a String, so
 * numbers need parsing first.
 */
package com.example.libown.data.entity;

public class GetOtherInfoEntity {
    private int state;
    private UserInfoBean userInfo;

    public int getState() { return state; }
    public UserInfoBean getUserInfo() { return userInfo; }

    /**
     * Each getter returns the raw field, which stays null for any value that was never filled in.
     */
    public static class UserInfoBean {
        private String portrait, nick_name, fstate, consumer_id, sex, city, age, info, focus, fans, tfabulous;

        public String getPortrait() { return portrait; }
        public String getNick_name() { return nick_name; }
        public String getFstate() { return fstate; }
        public String getConsumer_id() { return consumer_id; }
        public String getSex() { return sex; }
        public String getCity() { return city; }
        public String getAge() { return age; }
        public String getInfo() { return info; }
        public String getFocus() { return focus; }
        public String getFans() { return fans; }
        public String getTfabulous() { return tfabulous; }
    }
}

/*
 * Models a response made of a message, a state string and a nested CustomerBean holding the
 * customer's account data. CustomerBean carries two overlapping field sets: camelCase ones
 * (customerId, unionId, nickName and others) and snake_case ones (consumer_id, union_id, nick_name
 * and others). Most snake_case String getters return "" instead of null. The camelCase getters for
 * customer id, union id and nick name are not independent: on each call they copy the value over
 * from the matching snake_case getter.
 */
package com.example.userlib.entity;

import android.text.TextUtils;

public class UserInfo {

    private String msg;
    /**
     * The field is named userInfo, but it is only reached through getCustomer and setCustomer, so
     * the field name and the accessor name differ.
     */
    private CustomerBean userInfo;
    private String state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public CustomerBean getCustomer() {
        return userInfo;
    }

    public void setCustomer(CustomerBean customer) {
        this.userInfo = customer;
    }

    /**
     * Plain holder with no validation: int and double fields default to 0 when unset, and setters
     * store values as given, including null.
     */
    public static class CustomerBean {

        private String customerId;
        private String unionId;
        private String nickName;
        private String portrait;
        private String phone;
        private int freeTime;
        private int coin;
        private int isGift;
        private String createTime;

        /**
         * Stays 0 unless setId is called.
         */
        private int id;

        private String wx_account;
        private String sex;
        private String union_id;
        private String info;
        private String city;
        private String create_time;
        private String nick_name;
        private String tfabulous;
        private String gather;
        private String v_time;
        private String fans;
        private String ali_account;
        private String age;
        private String consumer_id;
        private String focus;
        private String balance;
        private String vip;
        private String yq_code;
        /**
         * Numeric, so it never gets the empty-string substitution that the String getters below
         * apply.
         */
        private double gift;

        public String getYq_code() {
            // Same pattern as the other snake_case String getters: null or "" comes back as "", so
            // callers can use the result without a null check.
            return TextUtils.isEmpty(yq_code) ? "" : yq_code;
        }

        public void setYq_code(String yq_code) {
            this.yq_code = yq_code;
        }

        public String getVip() {
            return TextUtils.isEmpty(vip) ? "" : vip;
        }

        public void setVip(String vip) {
            this.vip = vip;
        }

        public double getGift() {
            return gift;
        }

        public void setGift(double gift) {
            this.gift = gift;
        }

        /**
         * Counts such as focus, fans and balance are kept as Strings, so callers must parse them
         * and may get "" when the value is missing.
         */
        public String getFocus() {
            return TextUtils.isEmpty(focus) ? "" : focus;
        }

        public void setFocus(String focus) {
            this.focus = focus;
        }

        public String getFans() {
            return TextUtils.isEmpty(fans) ? "" : fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getTfabulous() {
            return TextUtils.isEmpty(tfabulous) ? "" : tfabulous;
        }

        public void setTfabulous(String tfabulous) {
            this.tfabulous = tfabulous;
        }

        public String getCreate_time() {
            return TextUtils.isEmpty(create_time) ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCity() {
            return TextUtils.isEmpty(city) ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSex() {
            return TextUtils.isEmpty(sex) ? "" : sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getGather() {
            return TextUtils.isEmpty(gather) ? "" : gather;
        }

        public void setGather(String gather) {
            this.gather = gather;
        }

        public String getAli_account() {
            return TextUtils.isEmpty(ali_account) ? "" : ali_account;
        }

        public void setAli_account(String ali_account) {
            this.ali_account = ali_account;
        }

        public String getWx_account() {
            return TextUtils.isEmpty(wx_account) ? "" : wx_account;
        }

        public void setWx_account(String wx_account) {
            this.wx_account = wx_account;
        }

        public String getNick_name() {
            return TextUtils.isEmpty(nick_name) ? "" : nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUnion_id() {
            return TextUtils.isEmpty(union_id) ? "" : union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getAge() {
            return TextUtils.isEmpty(age) ? "" : age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getInfo() {
            return TextUtils.isEmpty(info) ? "" : info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getConsumer_id() {
            return TextUtils.isEmpty(consumer_id) ? "" : consumer_id;
        }

        public void setConsumer_id(String consumer_id) {
            this.consumer_id = consumer_id;
        }

        public String getBalance() {
            return TextUtils.isEmpty(balance) ? "" : balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getV_time() {
            return TextUtils.isEmpty(v_time) ? "" : v_time;
        }

        public void setV_time(String v_time) {
            this.v_time = v_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCustomerId() {
            // Overwrites customerId with the consumer_id value on every call, so a value stored
            // through setCustomerId is lost on the next read. For example, after
            // setCustomerId("a") with consumer_id null, this method returns "".
            customerId = getConsumer_id();
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getUnionId() {
            // Same overwrite rule as getCustomerId: unionId is replaced by getUnion_id(), so the
            // result is "" whenever union_id is null or empty.
            unionId = getUnion_id();
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getNickName() {
            // nickName is replaced by getNick_name() each time, so setNickName has no visible
            // effect through this getter.
            nickName = getNick_name();
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPortrait() {
            // Unlike the snake_case getters, this one and those for phone and createTime return
            // the field unchanged, so they can return null.
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(int freeTime) {
            this.freeTime = freeTime;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getIsGift() {
            return isGift;
        }

        public void setIsGift(int isGift) {
            this.isGift = isGift;
        }

        public String getCreateTime() {
            // createTime is separate from create_time: setting one does not change the other, and
            // only getCreate_time maps null to "".
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

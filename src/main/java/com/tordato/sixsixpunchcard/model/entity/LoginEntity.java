/*
 * Profile record of the signed-in user. It is a flat set of private fields, each read and written
 * through its own getter and setter, with no logic or validation between them. Several values come
 * in parallel forms: the int id beside the String consumer_id, type beside vip, and older beside
 * age. Nothing here keeps any such pair consistent. Implementing Serializable lets an instance go
 * through Java object serialization only if every field value it holds at that moment is itself
 * serializable, including each element of gradeList.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.tordato.sixsixpunchcard.model.entity.me.MeUserInfoEntity;

import java.io.Serializable;
import java.util.List;

public class LoginEntity implements Serializable {
    private String portrait; //头像地址
    /**
     * An unset sex stays at the int default 0, which matches neither of the listed codes.
     */
    private int sex; //1：男，2：女
    private String nick_name;//昵称
    private int fans;//粉丝
    /**
     * gather, gathers and total_gather_count are three separate int counters, and setting one
     * never updates the others.
     */
    private int gather; //积攒的次数（累计）
    private int coin; //金币（年轮碎片）
    private String create_time; //注册的时间
    /**
     * id is an int while consumer_id is a String; they are independent fields, so either can be
     * set without the other.
     */
    private int id; //注册的用户id
    private String info;// 用户自我介绍
    private String union_id;// 用户微信的union_id 唯一标识
    private String wx_account;//微信号
    private String ali_account;//支付宝账号
    /**
     * balance and gift are doubles, so a decimal amount such as 0.1 is stored as the nearest
     * binary value; round or format it before showing it as money.
     */
    private double balance; //可提现的佣金余额
    private String consumer_id; //消费用户id(六六用户id)
    private String bgImage; // 背景图
    /**
     * type and vip carry the same 0/1 VIP mapping but are set only through their own setters, so
     * they agree only if callers set both.
     */
    private int type; // 0：非vip，1：vip用户
    /**
     * Held as a String, so a day count has to be parsed before any arithmetic, and it is null when
     * never set.
     */
    private String vip_days_remaining; //多少天后会员到期
    private double gift; // 个人赠送款
    private int vip;// 是否vip用户, 0，非vip， 1：vip
    private String identity;
    private String tag;//标签
    private int total_gather_count;// 累计收集次数

    private int gather_consumer_total_count;
    private int follow_total_count;//关注数量
    private int target_total_count;
    private int followed_total_count;// 被关注数量
    /**
     * The list reference is stored and returned as is, with no copy, so changes made through
     * getGradeList affect this entity; it is null unless setGradeList is called.
     */
    private List<MeUserInfoEntity.GradeListBean> gradeList; // 等级勋章列表
    /**
     * A boolean that starts as false until setSignIn is called.
     */
    private boolean signIn;//每日签到模块
    /**
     * Starts at 0, which under this mapping reads as the activity not started.
     */
    private int act_control;// 1:启动活动 0:未启动
    private String birthday;// 生日
    private String city;// 城市
    private int focus;// 用于控制盟主达标图消息红点
    private String wechat_account;//钱包微信
    private String customer_service;//客服电话


    /**
     * Starts at 0, so a fresh instance reads as not collected.
     */
    private int gather_coin_status;//随堂收集状态 1已收集 0 未收集

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public int getGather_consumer_total_count() {
        return gather_consumer_total_count;
    }

    public void setGather_consumer_total_count(int gather_consumer_total_count) {
        this.gather_consumer_total_count = gather_consumer_total_count;
    }

    public int getFollow_total_count() {
        return follow_total_count;
    }

    public void setFollow_total_count(int follow_total_count) {
        this.follow_total_count = follow_total_count;
    }

    public int getTarget_total_count() {
        return target_total_count;
    }

    public void setTarget_total_count(int target_total_count) {
        this.target_total_count = target_total_count;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }

    public int getFollowed_total_count() {
        return followed_total_count;
    }

    public void setFollowed_total_count(int followed_total_count) {
        this.followed_total_count = followed_total_count;
    }

    public List<MeUserInfoEntity.GradeListBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<MeUserInfoEntity.GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getTotal_gather_count() {
        return total_gather_count;
    }

    public void setTotal_gather_count(int total_gather_count) {
        this.total_gather_count = total_gather_count;
    }

    public String getVip_days_remaining() {
        return vip_days_remaining;
    }

    public void setVip_days_remaining(String vip_days_remaining) {
        this.vip_days_remaining = vip_days_remaining;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public double getGift() {
        return gift;
    }

    public void setGift(double gift) {
        this.gift = gift;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public String getWx_account() {
        return wx_account;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public int getOlder() {
        return older;
    }

    public void setOlder(int older) {
        this.older = older;
    }

    /**
     * older is declared below its accessors, as are gathers, total_pay_amount, phone and the later
     * fields. The block at the top of the class therefore does not list every field.
     */
    private int older; //年龄

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getGathers() {
        return gathers;
    }

    public void setGathers(int gathers) {
        this.gathers = gathers;
    }

    /**
     * An int, so it holds whole numbers only, unlike the double balance and total_pay_amount.
     */
    private int gathers;//总金额

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAct_control() {
        return act_control;
    }

    public void setAct_control(int act_control) {
        this.act_control = act_control;
    }

    public int getGather() {
        return gather;
    }

    public void setGather(int gather) {
        this.gather = gather;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public double getTotal_pay_amount() {
        return total_pay_amount;
    }

    public void setTotal_pay_amount(double total_pay_amount) {
        this.total_pay_amount = total_pay_amount;
    }

    private double total_pay_amount; //总消费

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    private String phone; //电话号码

    public int getGather_coin_status() {
        return gather_coin_status;
    }

    public void setGather_coin_status(int gather_coin_status) {
        this.gather_coin_status = gather_coin_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getTarget_status() {
        return target_status;
    }

    public void setTarget_status(int target_status) {
        this.target_status = target_status;
    }

    /**
     * Starts at 0, so an instance where this was never set reads as no target published.
     */
    private int target_status;//目标状态1代表已发布目标 0代表未发布目标

    public String getV_time() {
        return v_time;
    }

    public void setV_time(String v_time) {
        this.v_time = v_time;
    }

    private String v_time;//是否为vip用户

    public String getYq_code() {
        return yq_code;
    }

    public void setYq_code(String yq_code) {
        this.yq_code = yq_code;
    }

    private String yq_code;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * age is separate from older; both are ints that start at 0, and nothing here links them.
     */
    private int age;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getIm_state() {
        return im_state;
    }

    public void setIm_state(int im_state) {
        this.im_state = im_state;
    }

    /**
     * Starts at 0, which reads as not in the room until set.
     */
    private int im_state; //1：用户状态进入房间，0不在

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * An int field starts at 0, so an instance whose status was never set reads as disabled under
     * this mapping; set it explicitly when building one by hand.
     */
    private int status; //1：用户状态正常 0：用户被禁用 
}

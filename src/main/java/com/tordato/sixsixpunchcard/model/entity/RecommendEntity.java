/*
 * Models a list response of recommended entries: a total plus a list of ListBean rows. Each row
 * carries one check-in's content, the author's profile fields, counters and relation flags. The
 * outer class has only getters, so total and list cannot be changed through its methods. Many
 * number-like values such as bet, days and total_days are Strings, while counters such as
 * attendanceTotalFabulous and state are ints, so consumers must parse the String ones. Only
 * getIntimacy_rate substitutes a value instead of returning the field as is.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The sample in the comment below also has state and msg keys, but this class declares no fields
 * for them, so those values are not kept here.
 */
public class RecommendEntity implements Serializable {

    /**
     * state : 1
     * msg : @Data注解的运用
     * total : 1
     * list : [{"attendance_id":1,"target_id":1,"title":"早起","holiday":"1","content":"今天早起","bet":"100","consumer_id":4,"days":"2","total_days":"21","total_holiday":"3","state":0,"attendanceTotalFabulous":4,"attendanceTotalComment":5,"create_time":"2019-08-09","targetTotalGather":2,"grateful":"34","attendance_fabulous":0,"itemType":2}]
     */
    private int total;
    /**
     * Null until filled. total is a separate field, and nothing here ties it to list.size().
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One recommended row. itemType starts at 1 when the object is constructed, so a row counts as
     * the first kind in the itemType comment unless setItemType changes it.
     */
    public static class ListBean implements Serializable {

        private String intimacy_rate;
        /**
         * 每一项的类型，1，打卡列表，2，目标列表
         */
        private int itemType = 1;
        /**
         * 0封用户 -1 注销用户不跳转
         * show_status : 0 用户是否为临时屏蔽账号
         */
        private int show_status;
        private int vip;
        private int sex;
        /**
         * 是否关注该用户
         */
        private String  followed_id;
        /**
         * 犒赏总额
         * state : 0
         * title : 早起打卡活动
         * holiday : 1
         * bet : 100
         * consumer_id : 11
         * days : 3
         * total_days : 21
         * total_holiday : 3

         */

        private String grateful;
        /**
         * 打卡id
         */
        private String attendance_id;
        /**
         * 图片
         * create_time : 2019-08-14
         * target_id : 6
         * break_ice :  是否破冰，0否，1是
         */

        private String imgs;
        /**
         * 累计入账
         */
        private String targetTotalGather;
        /**
         * 如否扣币
         */
        private String total_holiday;
        /**
         * 打卡点赞数
         */
        private int attendanceTotalFabulous;
        private String create_time;
        private String target_id;
        /**
         * 头像
         */
        private String portrait;
        /**
         * 标题
         */
        private String title;
        /**
         * 休息，停牌（停牌）
         */
        private String holiday;
        /**
         * 打卡感受
         */
        private String content;
        /**
         * 赌注
         */
        private String bet;
        /**
         * 用户id
         */
        private String consumer_id;
        /**
         * 昵称
         */
        private String nick_name;
        /**
         * 打卡进度
         */
        private String days;
        /**
         * 总天数
         */
        private String total_days;
        /**
         * 打卡状态
         */
        private int state;
        /**
         * 犒赏点赞数
         */
        private int attendance_fabulous;
        private int blacklist;
        /**
         * Unlike blacklist just above, which has only a getter, break_ice also has setBreak_ice,
         * so it can be changed after the row is built. Per the earlier field comment its codes are
         * 0 for no and 1 for yes.
         */
        private int break_ice;

        /**
         * 打卡评论数
         */
        private String attendanceTotalComment;


        public int getSex() {
            return sex;
        }

        public int getVip() {
            return vip;
        }

        public int getBlacklist() {
            return blacklist;
        }

        public int getBreak_ice() {
            return break_ice;
        }

        public void setBreak_ice(int break_ice) {
            this.break_ice = break_ice;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Returns the literal "0%" when StringUtils.isEmpty reports intimacy_rate as empty. Any
         * other text, for example "35%", is returned unchanged with no format check.
         */
        public String getIntimacy_rate() {
            return StringUtils.isEmpty(intimacy_rate) ? "0%" : intimacy_rate;
        }

        public void setIntimacy_rate(String intimacy_rate) {
            this.intimacy_rate = intimacy_rate;
        }

        public void setShow_status(int show_status) {
            this.show_status = show_status;
        }

        /**
         * Returns the raw code. Per the field comment, 0 and -1 mark blocked and deregistered
         * users, and 0 is also the value of a row that was never given a status.
         */
        public int getShow_status() {
            return show_status;
        }

        public String getFollowed_id() {
            return followed_id;
        }

        public String getGrateful() {
            return grateful;
        }

        public String getAttendance_id() {
            return attendance_id;
        }

        public String getImgs() {
            return imgs;
        }

        public String getTargetTotalGather() {
            return targetTotalGather;
        }

        public void setTargetTotalGather(String targetTotalGather) {
            this.targetTotalGather = targetTotalGather;
        }

        public String getTotal_holiday() {
            return total_holiday;
        }



        public int getAttendanceTotalFabulous() {
            return attendanceTotalFabulous;
        }

        /**
         * Setters exist only for targetTotalGather, attendanceTotalFabulous,
         * attendanceTotalComment, attendance_fabulous, itemType, intimacy_rate, show_status and
         * break_ice. These are the only row values that can be changed in place.
         */
        public void setAttendanceTotalFabulous(int attendanceTotalFabulous) {
            this.attendanceTotalFabulous = attendanceTotalFabulous;
        }


        public String getCreate_time() {
            return create_time;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getTitle() {
            return title;
        }

        public String getHoliday() {
            return holiday;
        }

        public String getContent() {
            return content;
        }

        public String getBet() {
            return bet;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        /**
         * This counter is a String while attendanceTotalFabulous is an int, so the two must be
         * handled differently when counts are shown or incremented.
         */
        public String getAttendanceTotalComment() {
            return attendanceTotalComment;
        }

        public void setAttendanceTotalComment(String attendanceTotalComment) {
            this.attendanceTotalComment = attendanceTotalComment;
        }

        public String getDays() {
            return days;
        }

        /**
         * Returns the check-in state as an int, which is 0 when never set.
         */
        public int getState() {
            return state;
        }

        public int getAttendance_fabulous() {
            return attendance_fabulous;
        }

        public void setAttendance_fabulous(int attendance_fabulous) {
            this.attendance_fabulous = attendance_fabulous;
        }

        public String getTotal_days() {
            return total_days;
        }
    }
}

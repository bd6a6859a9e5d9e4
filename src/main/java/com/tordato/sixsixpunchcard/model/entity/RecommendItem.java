/*
 * Holds a status snapshot for one recommended target: check-in, like and target status codes,
 * several counters and an intimacy rate. All values are read-only through getters. Most values are
 * Strings, counters included, while break_ice and show_status are ints.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class RecommendItem implements Serializable {
    /**
     * targetTotalGather : 累计入账 attendanceTotalFabulous : 累计点赞 gather_status : 打卡状态 0=未打卡 1已打卡 2 破冰 target_status : 目标状态 :判断是正在进行 还是 已完成
     */

    private String gather_status;
    private String target_id;
    private String targetTotalGather;
    private String attendanceTotalFabulous;
    private String fabulous_status;
    private String target_status;
    private String attendanceTotalComment;
    private String intimacy_rate;
    /**
     * 是否破冰，0否，1是
     */
    private int break_ice;
    private int show_status;

    /**
     * Unlike the getter of the same name in RecommendEntity.ListBean, this has no "0%" fallback,
     * so null or empty text is returned as stored.
     */
    public String getIntimacy_rate() {
        return intimacy_rate;
    }

    public String getTargetTotalGather() {
        return targetTotalGather;
    }

    public String getAttendanceTotalFabulous() {
        return attendanceTotalFabulous;
    }

    /**
     * The code is a String, so callers compare it against text such as "1" rather than against int
     * values.
     */
    public String getGather_status() {
        return gather_status;
    }

    public String getTarget_status() {
        return target_status;
    }

    public String getAttendanceTotalComment() {
        return attendanceTotalComment;
    }

    /**
     * Returns an int that defaults to 0 when never set.
     */
    public int getShow_status() {
        return show_status;
    }

    public int getBreak_ice() {
        return break_ice;
    }

    public String getTarget_id() {
        return target_id;
    }

    public String getFabulous_status() {
        return fabulous_status;
    }
}

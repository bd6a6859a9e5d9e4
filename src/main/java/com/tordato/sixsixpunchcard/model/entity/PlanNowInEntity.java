/*
 * Holds the data for plan targets in two groups: targets that need a check-in today and targets
 * that do not. Each group is stored as a list of nested bean objects plus a separate count field.
 * The counts are set independently of the lists, and nothing here keeps
 * noNeedAttendanceTargetCount equal to the size of noNeedAttendanceTarget, so code that sets one
 * must also set the other. Every type is a mutable bean with plain getters and setters and no
 * validation, and any value never set reads as 0 or null.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Both nested bean classes also implement Serializable, so the whole object graph, lists included,
 * can go through Java serialization as long as the list implementations and every tag value are
 * serializable too.
 */
public class PlanNowInEntity implements Serializable {
    /**
     * 类型，1，进来时候数据，2，扭蛋结果
     */
    private int itemType;
    /**
     * 不需要今日打卡的目标个数
     */
    private int noNeedAttendanceTargetCount;
    /**
     * 需要今日打卡的目标个数
     */
    private int needAttendanceTargetCount;
    /**
     * 不需要今日打卡的目标集合
     */
    private List<NoNeedAttendanceTargetBean> noNeedAttendanceTarget;
    /**
     * 需要今日打卡的目标集合
     */
    private List<NeedAttendanceTargetBean> needAttendanceTarget;

    /**
     * Returns the raw code with no range check. The field comment names 1 and 2, but an entity
     * whose setItemType was never called reads 0, because int fields default to 0.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Reads only the stored count, never the list, so it can be 0 while noNeedAttendanceTarget
     * holds entries.
     */
    public int getNoNeedAttendanceTargetCount() {
        return noNeedAttendanceTargetCount;
    }

    public void setNoNeedAttendanceTargetCount(int noNeedAttendanceTargetCount) {
        this.noNeedAttendanceTargetCount = noNeedAttendanceTargetCount;
    }

    /**
     * Like the other count, this is independent of needAttendanceTarget and is 0 until
     * setNeedAttendanceTargetCount is called.
     */
    public int getNeedAttendanceTargetCount() {
        return needAttendanceTargetCount;
    }

    public void setNeedAttendanceTargetCount(int needAttendanceTargetCount) {
        this.needAttendanceTargetCount = needAttendanceTargetCount;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this entity.
     * It is null until a list is set.
     */
    public List<NoNeedAttendanceTargetBean> getNoNeedAttendanceTarget() {
        return noNeedAttendanceTarget;
    }

    /**
     * Stores the given reference as is, null included, and leaves noNeedAttendanceTargetCount
     * unchanged.
     */
    public void setNoNeedAttendanceTarget(List<NoNeedAttendanceTargetBean> noNeedAttendanceTarget) {
        this.noNeedAttendanceTarget = noNeedAttendanceTarget;
    }

    /**
     * Returns the live list reference, or null if setNeedAttendanceTarget was never called.
     */
    public List<NeedAttendanceTargetBean> getNeedAttendanceTarget() {
        return needAttendanceTarget;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show up here.
     * needAttendanceTargetCount is not updated.
     */
    public void setNeedAttendanceTarget(List<NeedAttendanceTargetBean> needAttendanceTarget) {
        this.needAttendanceTarget = needAttendanceTarget;
    }

    /**
     * One target that needs a check-in today. Like the outer class, it implements Serializable, so
     * an outer entity with a non-empty list of these serializes whole.
     */
    public static class NeedAttendanceTargetBean implements Serializable {
        /**
         * 目标类型，1，今日目标，2，非今日目标
         */
        private int itemType;
        /**
         * Kept as a String while the other amounts in this bean are ints, so any arithmetic on it
         * needs parsing first. It is null until set.
         */
        private String bet;
        /**
         * 当前打卡的天数，除去停牌
         */
        private int complete_days;
        /**
         * 犒赏总额（所有赢得的报酬总数）
         */
        private int grateful;
        /**
         * 目标累计入账
         */
        private int targetTotalGather;
        /**
         * 目标累计点赞
         */
        private int targetTotalFabulous;
        /**
         * 目标累计评论
         */
        private int targetTotalComment;
        /**
         * 目标id
         */
        private int id;
        /**
         * 成员集合
         */
        private Object tag;
        /**
         * 目标标题
         */
        private String title;
        /**
         * 目标周期
         */
        private String target_cycle;
        /**
         * 共计几天
         */
        private int total_days;

        /**
         * This itemType is separate from the outer entity's itemType and uses its own codes from
         * the field comment above. An unset bean reads 0, which is neither listed code.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getBet() {
            return bet;
        }

        public void setBet(String bet) {
            this.bet = bet;
        }

        public int getGrateful() {
            return grateful;
        }

        public void setGrateful(int grateful) {
            this.grateful = grateful;
        }

        public int getComplete_days() {
            return complete_days;
        }

        public void setComplete_days(int complete_days) {
            this.complete_days = complete_days;
        }

        public int getTargetTotalGather() {
            return targetTotalGather;
        }

        public void setTargetTotalGather(int targetTotalGather) {
            this.targetTotalGather = targetTotalGather;
        }

        public int getTargetTotalFabulous() {
            return targetTotalFabulous;
        }

        public void setTargetTotalFabulous(int targetTotalFabulous) {
            this.targetTotalFabulous = targetTotalFabulous;
        }

        public int getTargetTotalComment() {
            return targetTotalComment;
        }

        public void setTargetTotalComment(int targetTotalComment) {
            this.targetTotalComment = targetTotalComment;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The field is typed Object, so callers must cast to whatever type was stored. A wrong
         * cast fails at run time with ClassCastException.
         */
        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTarget_cycle() {
            return target_cycle;
        }

        public void setTarget_cycle(String target_cycle) {
            this.target_cycle = target_cycle;
        }

        public int getTotal_days() {
            return total_days;
        }

        public void setTotal_days(int total_days) {
            this.total_days = total_days;
        }
    }

    /**
     * Same fields as NeedAttendanceTargetBean except itemType, and also Serializable. Changes to
     * one class usually need copying to the other.
     */
    public static class NoNeedAttendanceTargetBean implements Serializable {
        /**
         * These fields match NeedAttendanceTargetBean one for one, except that there is no
         * itemType. The two classes share no superclass or interface, so an instance of one cannot
         * be passed where the other is expected, and a field added to one is not added to the
         * other.
         */
        private String bet;
        private int complete_days;
        private int grateful;
        private int targetTotalGather;
        private int targetTotalFabulous;
        private int targetTotalComment;
        private int id;
        /**
         * Typed Object as in the twin class. Java serialization of this bean throws if the stored
         * value is not itself serializable.
         */
        private Object tag;
        private String title;
        private String target_cycle;
        /**
         * Stored independently of complete_days. No method here relates the two or checks that
         * complete_days stays at or below total_days.
         */
        private int total_days;


        public String getBet() {
            return bet;
        }

        public void setBet(String bet) {
            this.bet = bet;
        }

        public int getGrateful() {
            return grateful;
        }

        public void setGrateful(int grateful) {
            this.grateful = grateful;
        }

        public int getComplete_days() {
            return complete_days;
        }

        public void setComplete_days(int complete_days) {
            this.complete_days = complete_days;
        }

        public int getTargetTotalGather() {
            return targetTotalGather;
        }

        public void setTargetTotalGather(int targetTotalGather) {
            this.targetTotalGather = targetTotalGather;
        }

        public int getTargetTotalFabulous() {
            return targetTotalFabulous;
        }

        public void setTargetTotalFabulous(int targetTotalFabulous) {
            this.targetTotalFabulous = targetTotalFabulous;
        }

        public int getTargetTotalComment() {
            return targetTotalComment;
        }

        public void setTargetTotalComment(int targetTotalComment) {
            this.targetTotalComment = targetTotalComment;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTarget_cycle() {
            return target_cycle;
        }

        public void setTarget_cycle(String target_cycle) {
            this.target_cycle = target_cycle;
        }

        public int getTotal_days() {
            return total_days;
        }

        public void setTotal_days(int total_days) {
            this.total_days = total_days;
        }
    }
}

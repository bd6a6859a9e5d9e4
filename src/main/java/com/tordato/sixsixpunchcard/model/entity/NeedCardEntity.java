/*
 * Holds a total and a page of ListBean entries, each with a title, bet, target_cycle, tag, three
 * targetTotal* strings and complete_days out of total_days. Only itemType has a setter, so it is
 * the one field that can change after mapping, which lets one list mix entries that use different
 * layouts.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;
import java.util.List;

public class NeedCardEntity implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private String title;
        private String bet;
        private String target_cycle;
        private String tag;
        /**
         * The targetTotal* values arrive as Strings, so parse them before doing arithmetic.
         */
        private String targetTotalFabulous;
        private String targetTotalComment;
        private String targetTotalGather;
        /**
         * No check keeps complete_days <= total_days, so a ratio such as 3 of 7 must guard against
         * total_days being 0.
         */
        private int complete_days;
        private int total_days;
        /**
         * Not tied to any adapter interface here, unlike NewCommentEntity; it stays 0 until
         * setItemType is called.
         */
        private int itemType;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBet() {
            return bet;
        }

        public String getTarget_cycle() {
            return target_cycle;
        }

        public String getTag() {
            return tag;
        }

        public String getTargetTotalFabulous() {
            return targetTotalFabulous;
        }

        public String getTargetTotalComment() {
            return targetTotalComment;
        }

        public String getTargetTotalGather() {
            return targetTotalGather;
        }

        public int getComplete_days() {
            return complete_days;
        }

        public int getTotal_days() {
            return total_days;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}

package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of records for a target. It holds the total count and the rows, and each row carries
 * its author, content, images and counters. The two counters on a row can be changed in place, so
 * a screen can update one row without reloading the page.
 */
public class ClockEntity implements Serializable {
    /**
     * The overall total, which can be larger than the size of list.
     */
    private int total;
    /**
     * The rows on this page; null when the data has no list.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row. An unset String field reads null and an unset int reads 0.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String target_id;
        private String portrait;
        private String nick_name;
        private String create_time;
        /**
         * Kept as a String exactly as received.
         */
        private String days;
        private String content;
        /**
         * All images are held in a single String, not a list.
         */
        private String imgs;
        /**
         * Kept as an int code; callers such as ChatHeadUtil pass it along unchanged.
         */
        private int sex;
        private int attendanceTotalFabulous;
        private int attendanceTotalComment;
        private int fabulous_status;

        public String getId() {
            return id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDays() {
            return days;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public int getSex() {
            return sex;
        }

        public int getAttendanceTotalFabulous() {
            return attendanceTotalFabulous;
        }

        /**
         * Lets a screen update the count on this row after a change, without reloading the list.
         */
        public void setAttendanceTotalFabulous(int attendanceTotalFabulous) {
            this.attendanceTotalFabulous = attendanceTotalFabulous;
        }

        public int getAttendanceTotalComment() {
            return attendanceTotalComment;
        }

        /**
         * Updated in place like the count above, so the shown row stays current.
         */
        public void setAttendanceTotalComment(int attendanceTotalComment) {
            this.attendanceTotalComment = attendanceTotalComment;
        }

        /**
         * Read-only, unlike the two counters above, so it keeps the loaded value until the list is
         * fetched again.
         */
        public int getFabulous_status() {
            return fabulous_status;
        }
    }
}

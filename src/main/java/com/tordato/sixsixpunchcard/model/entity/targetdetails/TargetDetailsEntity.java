/*
 * Read-only, serializable snapshot of one target: its id, title, tag, owner id, cycle, bet, state,
 * process, attendance and reminder times, holiday count and cycle, total gathers, likes and
 * comments, and attendance status. It also holds one nested AttendanceMapBean. There are no
 * setters or constructor, so values reach it only when the fields are filled directly. Getters
 * return the stored values, so the strings and the nested bean may be null.
 */
package com.tordato.sixsixpunchcard.model.entity.targetdetails;

import java.io.Serializable;

public class TargetDetailsEntity implements Serializable {


    private int id;
    private String title;
    private String tag;
    private String consumer_id;
    private String target_cycle;
    /**
     * Stored as a double here, while PayTxInfo keeps its bet as a String, so moving the value
     * between the two needs a conversion.
     */
    private double bet;
    private int state;
    private String target_process;
    private String attendance_time;
    private String reminder_time;
    /**
     * holiday is an int, while holiday_cycle beside it is a string.
     */
    private int holiday;
    private String holiday_cycle;
    private int targetTotalGather;
    private int targetTotalFabulous;
    private int targetTotalComment;
    /**
     * May be null, so check it before calling its getters.
     */
    private AttendanceMapBean attendanceMap;
    private int targetAttendanceStatus;

    public String getAttendance_time() {
        return attendance_time;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public String getTarget_process() {
        return target_process;
    }

    public int getTargetTotalGather() {
        return targetTotalGather;
    }

    public int getTargetTotalFabulous() {
        return targetTotalFabulous;
    }

    public String getTitle() {
        return title;
    }

    public String getTarget_cycle() {
        return target_cycle;
    }

    public int getHoliday() {
        return holiday;
    }

    public double getBet() {
        return bet;
    }

    public int getTargetAttendanceStatus() {
        return targetAttendanceStatus;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public int getTargetTotalComment() {
        return targetTotalComment;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getTag() {
        return tag;
    }

    public String getHoliday_cycle() {
        return holiday_cycle;
    }

    public AttendanceMapBean getAttendanceMap() {
        return attendanceMap;
    }

    /**
     * Must be Serializable because the serializable outer class holds it, otherwise serializing
     * the outer object throws NotSerializableException; being static, it brings no hidden outer
     * reference with it.
     */
    public static class AttendanceMapBean implements Serializable {

        private int id;
        private String content;
        private int fabulous;
        private int reply;
        private int genre;
        private int state;
        /**
         * comment_count and attendanceTotalComment are separate fields, and nothing here keeps
         * them equal.
         */
        private int comment_count;
        /**
         * All images are held in one string; this class does not split it.
         */
        private String imgs;


        private String create_time;
        private int target_id;
        private int attendanceTotalComment;
        private int attendanceTotalFabulous;
        private int days;

        public int getComment_count() {
            return comment_count;
        }

        public String getImgs() {
            return imgs;
        }

        public int getAttendanceTotalFabulous() {
            return attendanceTotalFabulous;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getTarget_id() {
            return target_id;
        }

        public String getContent() {
            return content;
        }

        public int getGenre() {
            return genre;
        }

        public int getAttendanceTotalComment() {
            return attendanceTotalComment;
        }

        public int getDays() {
            return days;
        }

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public int getReply() {
            return reply;
        }

        public int getFabulous() {
            return fabulous;
        }

    }
}

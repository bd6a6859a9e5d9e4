/*
 * Holds one month of attendance data: a list of time strings and a list of
 * MonthCompleteAttendanceTime records, each with a creation time and an int genre. The state and
 * message have getters only, while both lists have setters. The getters hand back the stored lists
 * themselves, and either list is null until it is set.
 */
package com.tordato.sixsixpunchcard.model.entity.targetdetails;

import java.io.Serializable;
import java.util.List;

public class DateRiLiEntity implements Serializable {


    private int state;
    private String msg;
    /**
     * Null until setMonthTotalAttendanceTime is called.
     */
    private List<String> monthTotalAttendanceTime;
    /**
     * Because the element type is an inner class, each element must be created through an outer
     * instance, as outer.new MonthCompleteAttendanceTime().
     */
    private List<MonthCompleteAttendanceTime> monthCompleteAttendanceTime;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * Returns the stored list, not a copy, so edits by the caller change this entity.
     */
    public List<String> getMonthTotalAttendanceTime() {
        return monthTotalAttendanceTime;
    }

    public void setMonthTotalAttendanceTime(List<String> monthTotalAttendanceTime) {
        this.monthTotalAttendanceTime = monthTotalAttendanceTime;
    }

    /**
     * Returns the stored list, not a copy; it is null until it is set.
     */
    public List<MonthCompleteAttendanceTime> getMonthCompleteAttendanceTime() {
        return monthCompleteAttendanceTime;
    }

    public void setMonthCompleteAttendanceTime(List<MonthCompleteAttendanceTime> monthCompleteAttendanceTime) {
        this.monthCompleteAttendanceTime = monthCompleteAttendanceTime;
    }


    /**
     * This is a non-static inner class; it implements Serializable and holds a hidden reference
     * to the outer entity, which is serialized along with it.
     */
    public class MonthCompleteAttendanceTime implements Serializable {

        /**
         * The creation time is kept as a string, with no parsing here.
         */
        private String create_time;
        private int genre;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getGenre() {
            return genre;
        }

        public void setGenre(int genre) {
            this.genre = genre;
        }
    }
}

/*
 * Wraps a list of targets; each holds tId, title, state, adState, day counts, holiday, fabulous
 * and gather as strings.
 */
package com.example.libown.data.entity;

import java.util.List;

public class UnderwayEntity {
    private List<TargetBean> target;

    public List<TargetBean> getTarget() { return target; }
    /**
     * The only setter on this entity, so the list can be replaced after creation.
     */
    public void setTarget(List<TargetBean> target) { this.target = target; }

    public static class TargetBean {
        private String tId, title, state, adState, complete_days, total_days, holiday, fabulous, gather;

        public String getTId() { return tId; }
        public String getTitle() { return title; }
        public String getState() { return state; }
        public String getAdState() { return adState; }
        public String getComplete_days() { return complete_days; }
        public String getTotal_days() { return total_days; }
        public String getHoliday() { return holiday; }
        public String getFabulous() { return fabulous; }
        public String getGather() { return gather; }
    }
}

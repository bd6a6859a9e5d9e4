/*
 * Carries a refresh flag and an attendance id as public fields, both set in the constructor.
 */
package com.tordato.sixsixpunchcard.common.event.entity;

/**
 * 推荐小组事件总线
 */

public class RecommendEvent {
    public static class RecommendChangeEvent {
        public boolean  refresh;
        public String attendance_id;

        public RecommendChangeEvent(boolean refresh,String attendance_id) {
            this.refresh = refresh;
            this.attendance_id = attendance_id;
        }
    }
}

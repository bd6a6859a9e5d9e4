/*
 * Holds a state code, a message and one target made of an adState string, a targetInfo record and
 * an adList of entries, each level reached through getters only.
 */
package com.example.libown.data.entity;

import java.util.List;

public class PlanOneEntity {
    private int state;
    private String msg;
    private TargetBean target;

    public int getState() { return state; }
    public String getMsg() { return msg; }
    public TargetBean getTarget() { return target; }

    /**
     * targetInfo and adList are separate fields, so either may be null while the other is present.
     */
    public static class TargetBean {
        private String adState;
        private TargetInfoBean targetInfo;
        private List<AdListBean> adList;

        public String getAdState() { return adState; }
        public TargetInfoBean getTargetInfo() { return targetInfo; }
        public List<AdListBean> getAdList() { return adList; }

        public static class TargetInfoBean {
            /**
             * bet and grateful are doubles and read 0.0 when never filled, while the String fields
             * below stay null.
             */
            private double bet, grateful;
            private String fstate, title, gather, tfabulous, nick_name, portrait, gstate, consumer_id;

            public String getFstate() { return fstate; }
            public String getTitle() { return title; }
            public String getGather() { return gather; }
            public String getTfabulous() { return tfabulous; }
            public double getBet() { return bet; }
            public double getGrateful() { return grateful; }
            public String getNick_name() { return nick_name; }
            public String getPortrait() { return portrait; }
            public String getGstate() { return gstate; }
            public String getConsumer_id() { return consumer_id; }
        }

        /**
         * Every adList entry field is a String, including days, fabulous and reply, so callers
         * parse them before counting.
         */
        public static class AdListBean {
            private String adId, create_time, days, fabulous, reply, content;

            public String getAdId() { return adId; }
            public String getCreate_time() { return create_time; }
            public String getDays() { return days; }
            public String getFabulous() { return fabulous; }
            public String getReply() { return reply; }
            public String getContent() { return content; }
        }
    }
}

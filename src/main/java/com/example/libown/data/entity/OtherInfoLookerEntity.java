/*
 * Nests three levels: the response holds one gatherInfo, which holds summary strings gcount,
 * tGather and income plus a gather list of detailed entries.
 */
package com.example.libown.data.entity;

import java.util.List;

public class OtherInfoLookerEntity {
    private GatherInfoBean gatherInfo;

    public GatherInfoBean getGatherInfo() { return gatherInfo; }

    /**
     * Summary values and the list are independent fields, so gcount need not match the list's
     * size.
     */
    public static class GatherInfoBean {
        private String gcount, tGather, income;
        private List<GatherBean> gather;

        public String getGcount() { return gcount; }
        public String getTGather() { return tGather; }
        public String getIncome() { return income; }
        public List<GatherBean> getGather() { return gather; }

        /**
         * Each entry repeats adId and tId and adds poster portrait, nick name, text, creation
         * time, days and counters, all as strings.
         */
        public static class GatherBean {
            private String adId, tId, portrait, nick_name, title, content, create_time, days, fabulous, reply;

            public String getAdId() { return adId; }
            public String getTId() { return tId; }
            public String getPortrait() { return portrait; }
            public String getNick_name() { return nick_name; }
            public String getTitle() { return title; }
            public String getContent() { return content; }
            public String getCreate_time() { return create_time; }
            public String getDays() { return days; }
            public String getFabulous() { return fabulous; }
            public String getReply() { return reply; }
        }
    }
}

/*
 * Read-only answer bean for the activity list: actList holds one ActListBean per activity, with
 * every field kept as a string.
 */
package com.tordato.activityslib.data.entity;

import java.io.Serializable;
import java.util.List;

/** activity/getActivityList：pState 1 = 已参与，eState 1 = 活动结束 */
public class MyListeEntity {
    /**
     * Stays null unless the answer fills it.
     */
    private List<ActListBean> actList;

    public List<ActListBean> getActList() { return actList; }

    /**
     * Serializable, so an item can be put into an Intent or Bundle as it is.
     */
    public static class ActListBean implements Serializable {
        private String id, title, bonus, participants, image, pState, eState, ad_time, actTime, endTime, periods;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getBonus() { return bonus; }
        public String getParticipants() { return participants; }
        public String getImage() { return image; }
        public String getPState() { return pState; }
        public String geteState() { return eState; }
        public String getAd_time() { return ad_time; }
        public String getActTime() { return actTime; }
        public String getEndTime() { return endTime; }
        public String getPeriods() { return periods; }
    }
}

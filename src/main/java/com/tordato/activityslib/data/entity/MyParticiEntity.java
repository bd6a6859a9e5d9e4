/*
 * Answer bean for the user's joined activities: an int state plus one MyActBean per activity, each
 * with id, image and adState.
 */
package com.tordato.activityslib.data.entity;

import java.util.List;

/** activity/getMyActivity：adState 1 = 今天已打卡 */
public class MyParticiEntity {
    private int state;
    private List<MyActBean> myAct;

    public int getState() { return state; }
    public List<MyActBean> getMyAct() { return myAct; }

    public static class MyActBean {
        private String id, image, adState;

        public String getId() { return id; }
        public String getImage() { return image; }
        public String getAdState() { return adState; }
    }
}

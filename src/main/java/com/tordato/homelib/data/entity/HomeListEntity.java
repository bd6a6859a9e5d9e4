/*
 * Models the home feed answer as a list of TargetBean check-ins. Each check-in adds a like state,
 * an owner id and an onlooker state to the other-info target fields; only gstate can be changed
 * after parsing.
 */
package com.tordato.homelib.data.entity;

import com.example.libown.data.entity.OtherInfoListEntity;

import java.util.List;

public class HomeListEntity {
    private List<TargetBean> target;

    public List<TargetBean> getTarget() { return target; }

    /** 一条打卡：astate 点赞状态，gstate 1 = 已围观 */
    public static class TargetBean extends OtherInfoListEntity.TargetListBean {
        private String astate, consumer_id;
        private int gstate;

        public String getAstate() { return astate; }
        public String getConsumer_id() { return consumer_id; }
        public int getGstate() { return gstate; }
        public void setGstate(int gstate) { this.gstate = gstate; }
    }
}

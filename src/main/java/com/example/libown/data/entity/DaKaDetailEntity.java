/*
 * Holds a message, an integer state and one nested AdInfoBean record, all set and read through
 * plain accessors with no checks, defaults or derived values. Neither class declares a
 * serialVersionUID, so the runtime computes one from the class shape. Adding, removing or retyping
 * a field therefore makes copies written before the change unreadable. A field that was never set
 * keeps its Java default: null for msg, adInfo and every String, 0 or 0.0 for numbers.
 */
package com.example.libown.data.entity;

import java.io.Serializable;

public class DaKaDetailEntity implements Serializable {

    /**
     * getMsg returns msg as stored, so it may be null. Unlike the empty-string guards in
     * ImageSignEntity and UnNameInfo, no default is substituted.
     */
    private String msg;
    private AdInfoBean adInfo;
    /**
     * A primitive int, so an entity whose state was never set reads 0, which cannot be told apart
     * from a state really set to 0.
     */
    private int state;

    public String getMsg () {
        return msg;
    }

    public void setMsg ( String msg ) {
        this.msg = msg;
    }

    /**
     * Returns the same AdInfoBean object that was set, not a copy, so changes made through the
     * returned bean are seen by every holder of this entity; null until setAdInfo is called.
     */
    public AdInfoBean getAdInfo () {
        return adInfo;
    }

    public void setAdInfo ( AdInfoBean adInfo ) {
        this.adInfo = adInfo;
    }

    public int getState () {
        return state;
    }

    public void setState ( int state ) {
        this.state = state;
    }

    /**
     * Like the outer class, this nested class implements Serializable, so an outer instance
     * with a non-null adInfo serializes whole.
     */
    public static class AdInfoBean implements Serializable {

        /**
         * The bean mixes int, double and String fields; create_time is kept as text and nothing
         * here parses it, so any date handling is up to callers.
         */
        private int complete_days;
        private String create_time;
        private int fstate;
        private String content;
        private int days;
        private String desc;
        private int fabulous;
        private int tfabulous;
        /**
         * adId and tId are separate int identifiers, and consumer_id below is a String; this class
         * links none of them to the others.
         */
        private int adId;
        private int tId;
        /**
         * bet, grateful and reward are the only double fields; each reads 0.0 until its setter is
         * called, and no getter rounds or formats it.
         */
        private double bet;
        private double grateful;
        private int reply;
        private int gather;
        private int total_days;
        private String consumer_id;
        private String nick_name;
        private int gstate;
        private String title;
        private double reward;
        /**
         * A single String; the class does no splitting or parsing of it.
         */
        private String imgs;
        private String portrait;

        public double getReward () {
            return reward;
        }

        public void setReward ( double reward ) {
            this.reward = reward;
        }

        public double getGrateful () {
            return grateful;
        }

        public void setGrateful ( double grateful ) {
            this.grateful = grateful;
        }

        public String getImgs () {
            return imgs;
        }

        public void setImgs ( String imgs ) {
            this.imgs = imgs;
        }

        public int getComplete_days () {
            return complete_days;
        }

        public void setComplete_days ( int complete_days ) {
            this.complete_days = complete_days;
        }

        public String getCreate_time () {
            return create_time;
        }

        public void setCreate_time ( String create_time ) {
            this.create_time = create_time;
        }

        public int getGstate () {
            return gstate;
        }

        public void setGstate ( int gstate ) {
            this.gstate = gstate;
        }

        public int getGather () {
            return gather;
        }

        public void setGather ( int gather ) {
            this.gather = gather;
        }

        public String getPortrait () {
            return portrait;
        }

        public void setPortrait ( String portrait ) {
            this.portrait = portrait;
        }

        public String getTitle () {
            return title;
        }

        public void setTitle ( String title ) {
            this.title = title;
        }

        /**
         * The pair getTId/setTId gives a JavaBeans property named TId for the field tId, while
         * UnNameInfo spells its pair gettId/settId, giving a property named tId. Code that
         * reflects over accessors sees different property names in the two classes.
         */
        public int getTId () {
            return tId;
        }

        public void setTId ( int tId ) {
            this.tId = tId;
        }

        public String getContent () {
            return content;
        }

        public void setContent ( String content ) {
            this.content = content;
        }

        public double getBet () {
            return bet;
        }

        public void setBet ( double bet ) {
            this.bet = bet;
        }

        public String getConsumer_id () {
            return consumer_id;
        }

        public void setConsumer_id ( String consumer_id ) {
            this.consumer_id = consumer_id;
        }

        public int getFstate () {
            return fstate;
        }

        public void setFstate ( int fstate ) {
            this.fstate = fstate;
        }

        public int getAdId () {
            return adId;
        }

        public void setAdId ( int adId ) {
            this.adId = adId;
        }

        public int getTfabulous () {
            return tfabulous;
        }

        public void setTfabulous ( int tfabulous ) {
            this.tfabulous = tfabulous;
        }

        public String getNick_name () {
            return nick_name;
        }

        public void setNick_name ( String nick_name ) {
            this.nick_name = nick_name;
        }

        public int getDays () {
            return days;
        }

        public void setDays ( int days ) {
            this.days = days;
        }

        public int getReply () {
            return reply;
        }

        public void setReply ( int reply ) {
            this.reply = reply;
        }

        public int getFabulous () {
            return fabulous;
        }

        public void setFabulous ( int fabulous ) {
            this.fabulous = fabulous;
        }

        public String getDesc () {
            return desc;
        }

        public void setDesc ( String desc ) {
            this.desc = desc;
        }

        public int getTotal_days () {
            return total_days;
        }

        public void setTotal_days ( int total_days ) {
            this.total_days = total_days;
        }
    }
}

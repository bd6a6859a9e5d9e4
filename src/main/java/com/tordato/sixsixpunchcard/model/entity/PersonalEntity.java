/*
 * Page of a user's targets for a list screen, with total and list read through getters only. Each
 * ListBean entry is a MultiItemEntity from the BaseRecyclerViewAdapterHelper library. Every entry
 * reports view type 0, so an adapter keyed on item type treats them all alike. Two getters
 * substitute fallback text when their stored value is empty.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class PersonalEntity implements Serializable {


    private List<ListBean> list;
    private int total;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Most fields have getters only. Setters exist for intimacy_rate, the three targetTotal
     * counters and show_status, so those are the only values code can change on an existing entry.
     */
    public static class ListBean implements Serializable, MultiItemEntity {


        private String consumer_id;//用户id
        private String target_id;//目标id
        private String attendance_id;//点名id
        private String title;//目标任务
        private String bet;//赌注
        private String days;//已点名天数
        private String create_time;//创建时间
        private String grateful;//感恩语
        private int rownum;
        private String imgs;
        /**
         * The targetTotal counters are Strings, so they must be parsed before any arithmetic.
         */
        private String targetTotalGather;//目标收集金额
        private String targetTotalFabulous; //目标点赞数量
        private String targetTotalComment;//目标评论数量
        private String intimacy_rate;//亲密度
        /**
         * Starts at 0, so an entry with no state set reads as not yet reviewed.
         */
        private int state;//目标审核状态：0：未审核，1：通过，2：不通过
        /**
         * An int field starts at 0, so an entry where this was never set reads as unable to jump
         * to the screenshot.
         */
        private int show_status;// 用户从档案点击进入时， 0：不能跳转截图， 1：能跳转截图
        private String total_days;// 给Fragment_Record用， 总天数
        private String oneself;//给Fragment_Record用， 自己

        /**
         * When StringUtils.isEmpty reports the stored rate empty, the text 0.0% is returned in its
         * place; otherwise the stored string comes back unchanged.
         */
        public String getIntimacy_rate() {
            return StringUtils.isEmpty(intimacy_rate) ? "0.0%" : intimacy_rate;
        }

        public void setIntimacy_rate(String intimacy_rate) {
            this.intimacy_rate = intimacy_rate;
        }

        public String getGrateful() {
            return grateful;
        }

        public String getAttendance_id() {
            return attendance_id;
        }

        public String getImgs() {
            return imgs;
        }

        public String getTargetTotalGather() {
            return targetTotalGather;
        }

        public void setTargetTotalGather(String targetTotalGather) {
            this.targetTotalGather = targetTotalGather;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTargetTotalFabulous() {
            return targetTotalFabulous;
        }

        public void setTargetTotalFabulous(String targetTotalFabulous) {
            this.targetTotalFabulous = targetTotalFabulous;
        }

        public String getTarget_id() {
            return target_id;
        }

        public String getTitle() {
            return title;
        }

        public int getRownum() {
            return rownum;
        }

        public String getBet() {
            return bet;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public String getTargetTotalComment() {
            return targetTotalComment;
        }

        public void setTargetTotalComment(String targetTotalComment) {
            this.targetTotalComment = targetTotalComment;
        }

        /**
         * Falls back to the string 0 when StringUtils.isEmpty reports days empty, so an entry
         * without a count shows 0 days.
         */
        public String getDays() {
            return StringUtils.isEmpty(days) ? "0" : days;
        }

        public int getState() {
            return state;
        }

        public int getShow_status() {
            return show_status;
        }

        public void setShow_status(int show_status) {
            this.show_status = show_status;
        }

        public String getTotal_days() {
            return total_days;
        }

        public String getOneself() {
            return oneself;
        }

        /**
         * Returns 0 for every entry regardless of its fields, so all entries share one view type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}

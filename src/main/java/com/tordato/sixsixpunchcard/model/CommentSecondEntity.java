package com.tordato.sixsixpunchcard.model;

import java.io.Serializable;
import java.util.List;

public class CommentSecondEntity implements Serializable {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String ad_id;
        private String content;
        private String create_time;
        private String imgs;
        private String reply;
        private String reply_nickname;
        private String reply_portrait;
        private String reviewers;
        private String reviewers_nickname;
        private String reviewers_portrait;
        private String target_id;
        private int fabulous_status;
        private int fabulous_total_count;
        private int sex;
        private int vip;

        public String getId() {
            return id;
        }

        public String getAd_id() {
            return ad_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getImgs() {
            return imgs;
        }

        public String getReply() {
            return reply;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }

        public String getReply_portrait() {
            return reply_portrait;
        }

        public String getReviewers() {
            return reviewers;
        }

        public String getReviewers_nickname() {
            return reviewers_nickname;
        }

        public String getReviewers_portrait() {
            return reviewers_portrait;
        }

        public String getTarget_id() {
            return target_id;
        }

        public int getFabulous_status() {
            return fabulous_status;
        }

        public int getFabulous_total_count() {
            return fabulous_total_count;
        }

        public int getSex() {
            return sex;
        }

        public int getVip() {
            return vip;
        }
    }
}

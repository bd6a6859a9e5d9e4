/*
 * Models one page of comments as a total count plus top-level ListBean rows, each holding its own
 * list of TwoAttendanceCommentListBean replies, so the data forms a two-level tree. Fields that
 * have only getters can be filled only by reflection-based mapping or Java deserialization. Fields
 * with setters, such as content, fabulous_status and the reply list, can be changed on an existing
 * row. Every type is Serializable, so the whole tree can go through Java serialization, provided
 * the List objects held in list and two_attendance_comment_list are serializable too.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable {
    /**
     * total is stored apart from list and is never checked against list.size(), so it can be
     * larger than the rows loaded in one page, e.g. 42 with 10 rows present.
     */
    private int total;
    /**
     * Null when nothing was mapped into it; check before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A top-level comment; as a MultiItemEntity from the com.chad adapter library it can be placed
     * directly in a multi-type adapter list.
     */
    public static class ListBean implements Serializable, MultiItemEntity {
        private String id;
        private String ad_id;
        private String content;
        private String create_time;
        private String imgs;
        private String nick_name;
        private String portrait;
        private String reviewers;
        /**
         * sex and vip are plain ints with no range check and read as 0 when absent; unlike most
         * fields here they have no setters.
         */
        private int sex;
        private int vip;
        /**
         * fabulous_status and fabulous_total_count each have their own setter, and nothing here
         * keeps the count in step with the status, so changing one leaves the other as it was.
         */
        private int fabulous_status;
        private int fabulous_total_count;
        /**
         * Independent of two_attendance_comment_list, e.g. 9 here while only 2 replies are in the
         * list, so neither value can be derived from the other.
         */
        private int two_total_comment_count;
        private boolean self;
        private List<TwoAttendanceCommentListBean> two_attendance_comment_list;

        /**
         * Hard-coded 1 rather than a stored field, so every ListBean lands in the same adapter
         * view type; 1 is also the comment type in NewCommentEntity's itemType scheme.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAd_id() {
            return ad_id;
        }

        public void setAd_id(String ad_id) {
            this.ad_id = ad_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImgs() {
            return imgs;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getReviewers() {
            return reviewers;
        }

        public void setReviewers(String reviewers) {
            this.reviewers = reviewers;
        }

        public int getSex() {
            return sex;
        }

        public int getVip() {
            return vip;
        }

        public int getFabulous_status() {
            return fabulous_status;
        }

        public void setFabulous_status(int fabulous_status) {
            this.fabulous_status = fabulous_status;
        }

        public int getFabulous_total_count() {
            return fabulous_total_count;
        }

        public void setFabulous_total_count(int fabulous_total_count) {
            this.fabulous_total_count = fabulous_total_count;
        }

        public int getTwo_total_comment_count() {
            return two_total_comment_count;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        public List<TwoAttendanceCommentListBean> getTwo_attendance_comment_list() {
            return two_attendance_comment_list;
        }

        public void setTwo_attendance_comment_list(List<TwoAttendanceCommentListBean> two_attendance_comment_list) {
            this.two_attendance_comment_list = two_attendance_comment_list;
        }

        /**
         * One reply under a ListBean. It does not implement MultiItemEntity, so it cannot sit
         * directly in a list typed on that interface; NewCommentEntity offers matching reply
         * fields, with itemType 2 for replies.
         */
        public static class TwoAttendanceCommentListBean implements Serializable {
            private String id;
            private String ad_id;
            private String content;
            private String create_time;
            private String imgs;
            /**
             * reply, reply_nickname and reply_portrait form one group, and reviewers,
             * reviewers_nickname and reviewers_portrait form another; each is a separate String,
             * with no consistency check between them.
             */
            private String reply;
            private String reply_nickname;
            private String reply_portrait;
            private String reviewers;
            private String reviewers_nickname;
            private String reviewers_portrait;
            /**
             * target_id, id and ad_id are Strings, so compare them with equals rather than ==.
             */
            private String target_id;
            private int fabulous_status;
            private int fabulous_total_count;
            private int sex;
            private int vip;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAd_id() {
                return ad_id;
            }

            public void setAd_id(String ad_id) {
                this.ad_id = ad_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getReply_nickname() {
                return reply_nickname;
            }

            public void setReply_nickname(String reply_nickname) {
                this.reply_nickname = reply_nickname;
            }

            public String getReply_portrait() {
                return reply_portrait;
            }

            public void setReply_portrait(String reply_portrait) {
                this.reply_portrait = reply_portrait;
            }

            public String getReviewers() {
                return reviewers;
            }

            public void setReviewers(String reviewers) {
                this.reviewers = reviewers;
            }

            public String getReviewers_nickname() {
                return reviewers_nickname;
            }

            public void setReviewers_nickname(String reviewers_nickname) {
                this.reviewers_nickname = reviewers_nickname;
            }

            public String getReviewers_portrait() {
                return reviewers_portrait;
            }

            public void setReviewers_portrait(String reviewers_portrait) {
                this.reviewers_portrait = reviewers_portrait;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public int getFabulous_status() {
                return fabulous_status;
            }

            public void setFabulous_status(int fabulous_status) {
                this.fabulous_status = fabulous_status;
            }

            public int getFabulous_total_count() {
                return fabulous_total_count;
            }

            public void setFabulous_total_count(int fabulous_total_count) {
                this.fabulous_total_count = fabulous_total_count;
            }

            /**
             * sex and vip have no setters, so unlike the other reply fields they stay as mapped.
             */
            public int getSex() {
                return sex;
            }

            public int getVip() {
                return vip;
            }
        }
    }
}

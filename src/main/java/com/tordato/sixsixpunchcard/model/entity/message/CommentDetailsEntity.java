/*
 * Holds a list of ListBean rows, each linking a consumer's profile (consumer_id, nick_name,
 * portrait, sex, vip) to an attendance_id and a comment_id. Each row also has up_content and
 * down_content texts and four int flags: status, show_status, comment_type and reply_status. Only
 * reply_status has a setter, so it is the single field that can change on a row after mapping.
 */
package com.tordato.sixsixpunchcard.model.entity.message;

import java.io.Serializable;
import java.util.List;

public class CommentDetailsEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String attendance_id;
        private String comment_id;
        private String consumer_id;
        private String nick_name;
        private String portrait;
        private String create_time;
        /**
         * up_content and down_content are two separate texts per row, and either may be null.
         */
        private String up_content;
        private String down_content;
        private int sex;
        private int vip;
        private int status;
        private int show_status;
        private int comment_type;
        /**
         * Stored apart from comment_type and status; setting it leaves the other flags as they
         * were.
         */
        private int reply_status;

        public String getAttendance_id() {
            return attendance_id;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUp_content() {
            return up_content;
        }

        public String getDown_content() {
            return down_content;
        }

        public int getSex() {
            return sex;
        }

        public int getVip() {
            return vip;
        }

        public int getStatus() {
            return status;
        }

        public int getShow_status() {
            return show_status;
        }

        public int getComment_type() {
            return comment_type;
        }

        public int getReply_status() {
            return reply_status;
        }

        public void setReply_status(int reply_status) {
            this.reply_status = reply_status;
        }
    }
}

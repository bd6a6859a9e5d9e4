/*
 * Holds a list of ListBean rows describing other consumers: id, nick_name, portrait, info,
 * create_time, sex, vip, status and follow_status. Every field is read-only except follow_status,
 * so a row's follow state is the one value that can be changed in place without refetching the
 * list.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;
import java.util.List;

public class FollowDetailsEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String consumer_id;
        private String nick_name;
        private String portrait;
        private String info;
        private String create_time;
        private int sex;
        private int vip;
        private int status;
        /**
         * Separate from status; setting it changes neither status nor any other row with the same
         * consumer_id.
         */
        private int follow_status;

        public String getConsumer_id() {
            return consumer_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getInfo() {
            return info;
        }

        public String getCreate_time() {
            return create_time;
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

        public int getFollow_status() {
            return follow_status;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }
    }
}

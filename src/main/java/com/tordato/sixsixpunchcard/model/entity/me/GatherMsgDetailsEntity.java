/*
 * Holds a list of read-only ListBean rows, each naming a consumer by consumer_id, nick_name,
 * portrait, sex and vip, together with info, create_time, status and a target's title and
 * target_id. The list is null when absent, and each row pairs exactly one consumer with one
 * target_id.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;
import java.util.List;

public class GatherMsgDetailsEntity implements Serializable {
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
        private String title;
        /**
         * target_id and consumer_id are Strings, so rows for the same target must be matched with
         * equals.
         */
        private String target_id;
        private int sex;
        private int vip;
        private int status;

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

        public String getTitle() {
            return title;
        }

        public String getTarget_id() {
            return target_id;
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
    }
}

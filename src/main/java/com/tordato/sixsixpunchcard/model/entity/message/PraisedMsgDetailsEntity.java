/*
 * Holds a list of read-only ListBean rows, each with a consumer's profile, info, content,
 * create_time, status, show_status and a goto string.
 */
package com.tordato.sixsixpunchcard.model.entity.message;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PraisedMsgDetailsEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String consumer_id;
        private String nick_name;
        private String portrait;
        private String info;
        private String content;
        private String create_time;
        private int sex;
        private int vip;
        private int status;
        private int show_status;
        @SerializedName("goto")
        private String gotoX;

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

        public String getContent() {
            return content;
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

        public int getShow_status() {
            return show_status;
        }

        public String getGotoX() {
            return gotoX;
        }
    }
}

/*
 * Holds a list of ListBean rows, each with namelist, nick_name, portrait, sex, vip and status, all
 * read-only, so a row cannot be changed after mapping.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;
import java.util.List;

public class BlackListEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * namelist holds a single String per row, not a collection.
         */
        private String namelist;
        private String nick_name;
        private String portrait;
        private int sex;
        private int vip;
        private int status;

        public String getNamelist() {
            return namelist;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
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

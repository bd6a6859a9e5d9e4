/*
 * Holds a list of ListBean rows, each with coin, desc and create_time; the list is null when
 * absent, and no total is kept.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;
import java.util.List;

public class BalanceDetailsEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * coin is a String, so sums need parsing first.
         */
        private String coin;
        private String desc;
        private String create_time;

        public String getCoin() {
            return coin;
        }

        public String getDesc() {
            return desc;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}

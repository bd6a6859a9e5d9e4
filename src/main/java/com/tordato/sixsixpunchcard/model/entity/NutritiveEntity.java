/*
 * Page of ranked users with amount and intimacy values. total is a count held separately from
 * list, so the two can differ, and both are exposed only through getters.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;
import java.util.List;

public class NutritiveEntity implements Serializable {

    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One ranked entry; every field except itemType has a getter only, so nothing in this class
     * assigns those values.
     */
    public static class ListBean implements Serializable{

        private String nick_name;
        private String portrait;
        private int sex;
        private int vip;
        /**
         * amount, intimacy and intimacy_rate are Strings, so callers parse them before comparing
         * or summing.
         */
        private String amount;
        private String consumer_id;
        private String intimacy;
        private int rownum;
        private String intimacy_rate;//亲密度

        public int getSex() {
            return sex;
        }

        public int getVip() {
            return vip;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Starts at 1 for every new entry and changes only through setItemType.
         */
        private int itemType = 1;

        public int getRownum() {
            return rownum;
        }

        public String getIntimacy_rate() {
            return intimacy_rate;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public String getIntimacy() {
            return intimacy;
        }

        public String getAmount() {
            return amount;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}

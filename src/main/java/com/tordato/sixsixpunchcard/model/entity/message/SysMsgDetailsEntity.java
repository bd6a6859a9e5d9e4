/*
 * Holds a list of read-only ListBean rows, each with title, content, create_time,
 * other_consumer_id, target_id and an int type.
 */
package com.tordato.sixsixpunchcard.model.entity.message;

import java.io.Serializable;
import java.util.List;

public class SysMsgDetailsEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String title;
        private String content;
        private String create_time;
        private String other_consumer_id;
        private String target_id;
        /**
         * type is a plain int with no mapping to meanings here; other_consumer_id and target_id
         * are independent, and either may be null on a row.
         */
        private int type;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOther_consumer_id() {
            return other_consumer_id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public int getType() {
            return type;
        }
    }
}

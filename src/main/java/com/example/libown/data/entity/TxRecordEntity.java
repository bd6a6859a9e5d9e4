/*
 * Wraps a record list; each entry has creation time and amount as strings and an int state that
 * reads 0 when unset.
 */
package com.example.libown.data.entity;

import java.util.List;

public class TxRecordEntity {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() { return record; }

    public static class RecordBean {
        private String create_time, amount;
        private int state;

        public String getCreate_time() { return create_time; }
        public String getAmount() { return amount; }
        public int getState() { return state; }
    }
}

/*
 * Wraps a list of records, each holding creation time, name and coin as strings, read through
 * getters only.
 */
package com.example.libown.data.entity;

import java.util.List;

public class DhRecordEntity {
    private List<ExListBean> exList;

    public List<ExListBean> getExList() { return exList; }

    public static class ExListBean {
        private String create_time, name, coin;

        public String getCreate_time() { return create_time; }
        public String getName() { return name; }
        public String getCoin() { return coin; }
    }
}
